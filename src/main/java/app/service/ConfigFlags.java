/*
 * Holds two ints and two booleans under a version, and writes them as numbered fields of one
 * header block.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import app.contacts2.ParcelWriter;
import app.parcel.MultiParcelCreator;

/** A versioned pair of values and pair of flags. */
public final class ConfigFlags extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<ConfigFlags> CREATOR = new MultiParcelCreator(14);
    public final int version;
    public final int firstValue;
    public final int secondValue;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ConfigFlags(int version, int firstValue, int secondValue, boolean firstFlag, boolean secondFlag) {
        this.version = version;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field ids, not the constructor order, decide the layout: version is 1, the flags are
        // 2 and 3, and the values are 4 and 5. So firstValue goes after both flags.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeBoolean(parcel, 2, firstFlag);
        ParcelWriter.writeBoolean(parcel, 3, secondFlag);
        ParcelWriter.writeInt(parcel, 4, firstValue);
        ParcelWriter.writeInt(parcel, 5, secondValue);
        // Closes the block opened above at its start position, so every field write has to come
        // between the two calls.
        ParcelWriter.finishHeader(parcel, start);
    }
}
