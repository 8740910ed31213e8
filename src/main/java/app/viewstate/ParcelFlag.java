package app.viewstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel.MultiParcelCreator;

/** A view's saved state holding one flag (a byte) after the super state. */
public final class ParcelFlag extends View.BaseSavedState {
    public static final Parcelable.Creator<ParcelFlag> CREATOR = new MultiParcelCreator(9);
    public boolean value;

    public ParcelFlag(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte((byte) (value ? 1 : 0));
    }
}
