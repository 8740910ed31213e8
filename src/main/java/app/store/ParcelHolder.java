package app.store;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/** A class name with its saved state; reads itself from a parcel. */
public final class ParcelHolder implements Parcelable {
    public static final Parcelable.Creator<ParcelHolder> CREATOR = new MultiParcelCreator(25);
    public final String className;
    public final Bundle state;

    public ParcelHolder(Parcel parcel) {
        className = parcel.readString();
        state = parcel.readBundle(ParcelHolder.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(className);
        parcel.writeBundle(state);
    }
}
