/*
 * Holds three final values fixed by the constructor. writeToParcel writes them inside one
 * header-framed block as numbered fields: name 1, version 2 and value 3. The field numbers
 * therefore differ from the constructor's argument order of value, name, version, so a change to
 * either side must keep the pairing straight.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.contacts2.ParcelWriter;
import app.parcel.MultiParcelCreator;

/** A feature a service offers: its name, version and a long value. */
public final class FeatureInfo extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<FeatureInfo> CREATOR = new MultiParcelCreator(5);
    public final long value;
    public final String name;
    public final int version;

    public FeatureInfo(long value, String name, int version) {
        this.value = value;
        this.name = name;
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeInt(parcel, 2, version);
        ParcelWriter.writeLong(parcel, 3, value);
        ParcelWriter.finishHeader(parcel, start);
    }
}
