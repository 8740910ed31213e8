/*
 * Holds one result record: format, display and raw values, value type, corner points, one optional
 * detail object per kind, raw bytes, a GS1 flag and a scale. writeToParcel writes them as numbered
 * fields 2 through 18 inside one enclosing object, in that order.
 */
package app.barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import app.contacts2.ParcelWriter;

public final class BarcodeResult2 extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<BarcodeResult2> CREATOR = new ParcelableCreator(10);

    public int format;

    public String displayValue;

    public String rawValue;

    public int valueType;

    public Point[] cornerPoints;

    public ContactInfo2 contactInfo;

    public EmailInfo2 emailInfo;

    public PhoneInfo2 phoneInfo;

    public SmsInfo2 smsInfo;

    public UrlInfo2 urlInfo;

    public WifiInfo2 wifiInfo;

    public GeoPoint2 geoPoint;

    public CalendarEvent2 calendarEvent;

    public DriverLicense2 driverLicense;

    public byte[] rawBytes;

    public boolean isGs1;

    public double scale;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        int format = this.format;
        // Fixed-size fields get an explicit header with their byte size: 4 for each int and for
        // the boolean, 8 for the double.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(format);
        ParcelWriter.writeString(parcel, 3, this.displayValue);
        ParcelWriter.writeString(parcel, 4, this.rawValue);
        int valueType = this.valueType;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(valueType);
        // Nested objects and the point array go through ParcelWriter with the caller's flags
        // passed along.
        ParcelWriter.writeTypedArray(parcel, 6, this.cornerPoints, flags);
        ParcelWriter.writeParcelable(parcel, 7, this.contactInfo, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.emailInfo, flags);
        ParcelWriter.writeParcelable(parcel, 9, this.phoneInfo, flags);
        ParcelWriter.writeParcelable(parcel, 10, this.smsInfo, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.urlInfo, flags);
        ParcelWriter.writeParcelable(parcel, 12, this.wifiInfo, flags);
        ParcelWriter.writeParcelable(parcel, 13, this.geoPoint, flags);
        ParcelWriter.writeParcelable(parcel, 14, this.calendarEvent, flags);
        ParcelWriter.writeParcelable(parcel, 15, this.driverLicense, flags);
        // Here the field id comes before the parcel, unlike the other ParcelWriter calls.
        ParcelWriter.writeByteArray(16, parcel, this.rawBytes);
        boolean isGs1 = this.isGs1;
        ParcelWriter.writeHeader(parcel, 17, 4);
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(isGs1 ? 1 : 0);
        double scale = this.scale;
        ParcelWriter.writeHeader(parcel, 18, 8);
        parcel.writeDouble(scale);
        ParcelWriter.finishObject(parcel, start);
    }
}
