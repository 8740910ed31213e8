package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import app.contacts2.ParcelWriter;

/** Structured payload of a barcode result; no code here reads or sets its fields, so it carries none. */
public final class EmailInfo extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<EmailInfo> CREATOR = new ParcelableCreator(19);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObject(parcel, ParcelWriter.beginObject(parcel, 20293));
    }
}
