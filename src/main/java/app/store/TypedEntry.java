package app.store;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/** An entry of a ListHolder's typed list; the code shows none of its fields, so it reads and writes none. */
public final class TypedEntry implements Parcelable {
    public static final Parcelable.Creator<TypedEntry> CREATOR = new MultiParcelCreator(22);

    public TypedEntry(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
