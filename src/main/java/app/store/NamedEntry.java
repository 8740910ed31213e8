package app.store;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/** A name with the list of values stored under it; reads itself from a parcel. */
public final class NamedEntry implements Parcelable {
    public static final Parcelable.Creator<NamedEntry> CREATOR = new MultiParcelCreator(21);
    public final String name;
    public final int[] values;

    public NamedEntry(Parcel parcel) {
        name = parcel.readString();
        values = parcel.createIntArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeIntArray(values);
    }
}
