/*
 * Pairs a version with an enabled flag and writes them as two numbered fields.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.contacts2.ParcelWriter;
import app.parcel.MultiParcelCreator;

/** A version with an enabled flag. */
public final class VersionInfo extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new MultiParcelCreator(20);
    public final int version;
    public final boolean enabled;

    public VersionInfo(int version, boolean enabled) {
        this.version = version;
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // The version is field 1 and the flag is field 2. VersionState uses the reverse order, so
        // the two layouts are not interchangeable.
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeBoolean(parcel, 2, enabled);
        ParcelWriter.finishHeader(parcel, start);
    }
}
