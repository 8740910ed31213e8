// Stand-in for Play services' AbstractSafeParcelable: the base of Parcelables written with ParcelWriter.
package safeparcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
