package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import app.contacts2.ParcelWriter;

/** Structured payload of a barcode result; no code here reads or sets its fields, so it carries none. */
public final class GeoPoint2 extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<GeoPoint2> CREATOR = new ParcelableCreator(7);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObject(parcel, ParcelWriter.beginObject(parcel, 20293));
    }
}
