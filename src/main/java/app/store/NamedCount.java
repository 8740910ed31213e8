package app.store;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/** A name with a count, written as the name then the count. */
public final class NamedCount implements Parcelable {
    public static final Parcelable.Creator<NamedCount> CREATOR = new MultiParcelCreator(23);
    public String name;
    public int count;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeInt(count);
    }
}
