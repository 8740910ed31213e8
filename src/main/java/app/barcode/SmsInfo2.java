/*
 * Carries an SMS number, message and int type, written to a Parcel as fields 2, 3 and 4 of one
 * object.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import app.contacts2.ParcelWriter;

public final class SmsInfo2 extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<SmsInfo2> CREATOR = new ParcelableCreator(6);

    public String number;

    public String message;

    public int type;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.number);
        ParcelWriter.writeString(parcel, 3, this.message);
        // The header for field 4 declares 4 bytes, which matches the single writeInt that follows.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.type);
        ParcelWriter.finishObject(parcel, start);
    }
}
