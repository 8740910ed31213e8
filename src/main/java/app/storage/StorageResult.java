package app.storage;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable proto: written as storage 0 and the proto's bytes inline. */
public abstract class StorageResult implements Parcelable {
    public abstract byte[] toByteArray();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(0);
        parcel.writeByteArray(toByteArray());
    }
}
