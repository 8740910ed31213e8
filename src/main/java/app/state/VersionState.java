/*
 * Pairs a version with an incompatible flag and writes them as two numbered fields.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.contacts2.ParcelWriter;
import app.parcel.MultiParcelCreator;

/** A version with an incompatible flag (written flag first). */
public final class VersionState extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<VersionState> CREATOR = new MultiParcelCreator(18);
    public final int version;
    public final boolean incompatible;

    public VersionState(int version, boolean incompatible) {
        this.version = version;
        this.incompatible = incompatible;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // The flag comes first as field 1 and the version second as field 2, the reverse of
        // VersionInfo, even though the constructor takes the version first.
        ParcelWriter.writeBoolean(parcel, 1, incompatible);
        ParcelWriter.writeInt(parcel, 2, version);
        ParcelWriter.finishHeader(parcel, start);
    }
}
