package app.store;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/** A named entry of a ListHolder; reads its name from a parcel. */
public final class NamedEntry implements Parcelable {
    public static final Parcelable.Creator<NamedEntry> CREATOR = new MultiParcelCreator(21);
    public final String name;

    public NamedEntry(Parcel parcel) {
        name = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
    }
}
