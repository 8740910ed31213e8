package app.savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel.MultiParcelCreator;

/** A view's saved state holding one int after the super state. */
public final class ParcelInt extends View.BaseSavedState {
    public static final Parcelable.Creator<ParcelInt> CREATOR = new MultiParcelCreator(8);
    public int value;

    public ParcelInt(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(value);
    }
}
