package app.store;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/** A key with the Bundle of values stored under it; reads itself from a parcel. */
public final class TypedEntry implements Parcelable {
    public static final Parcelable.Creator<TypedEntry> CREATOR = new MultiParcelCreator(22);
    public final String key;
    public final Bundle values;

    public TypedEntry(Parcel parcel) {
        key = parcel.readString();
        values = parcel.readBundle(TypedEntry.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
        parcel.writeBundle(values);
    }
}
