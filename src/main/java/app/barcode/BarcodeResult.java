/*
 * Immutable record of one decoded barcode: format, value type, raw and display text, raw bytes,
 * corner points, and one slot per structured payload kind. The constructor sets every field once.
 * writeToParcel writes each field into a Parcel under its own numbered id, 1 to 15. All writes sit
 * between a beginObject and finishObject pair, and CREATOR rebuilds instances on the reading side.
 */
package app.barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import app.contacts2.ParcelWriter;
import safeparcel.ParcelableBase;

public final class BarcodeResult extends ParcelableBase {
    /**
     * Android's Parcelable contract requires this static CREATOR field to recreate instances from
     * a Parcel.
     */
    public static final Parcelable.Creator<BarcodeResult> CREATOR = new ParcelableCreator(15);

    public final int format;

    public final String rawValue;

    public final String displayValue;

    public final byte[] rawBytes;

    public final int valueType;

    public final Point[] cornerPoints;

    public final ContactInfo contactInfo;

    public final EmailInfo email;

    public final PhoneInfo phone;

    public final SmsInfo sms;

    public final WifiInfo wifi;

    public final GeoPointInfo geoPoint;

    public final CalendarEvent calendarEvent;

    public final UrlInfo url;

    public final DriverLicense driverLicense;

    /**
     * Parameter order follows the parcel ids, not the field declarations: cornerPoints (id 5)
     * comes before valueType (id 6). Both arrays are stored by reference, with no copy made here.
     */
    public BarcodeResult(int format,
                  String rawValue,
                  String displayValue,
                  byte[] rawBytes,
                  Point[] cornerPoints,
                  int valueType,
                  ContactInfo contactInfo,
                  EmailInfo email,
                  PhoneInfo phone,
                  SmsInfo sms,
                  WifiInfo wifi,
                  GeoPointInfo geoPoint,
                  CalendarEvent calendarEvent,
                  UrlInfo url,
                  DriverLicense driverLicense) {

        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueType = valueType;
        this.contactInfo = contactInfo;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.wifi = wifi;
        this.geoPoint = geoPoint;
        this.calendarEvent = calendarEvent;
        this.url = url;
        this.driverLicense = driverLicense;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned here must be passed to finishObject at the end, and every field
        // write has to happen between those two calls.
        int objectStart = ParcelWriter.beginObject(out, 20293);
        // Int fields are written as a header followed by a bare writeInt, so these two lines must
        // stay together and in this order; id 6 below repeats the pattern.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.format);
        ParcelWriter.writeString(out, 2, this.rawValue);
        ParcelWriter.writeString(out, 3, this.displayValue);
        // Unlike the calls around it, writeByteArray takes the field id before the Parcel.
        ParcelWriter.writeByteArray(4, out, this.rawBytes);
        ParcelWriter.writeTypedArray(out, 5, this.cornerPoints, flags);
        ParcelWriter.writeHeader(out, 6, 4);
        out.writeInt(this.valueType);
        ParcelWriter.writeParcelable(out, 7, this.contactInfo, flags);
        ParcelWriter.writeParcelable(out, 8, this.email, flags);
        ParcelWriter.writeParcelable(out, 9, this.phone, flags);
        ParcelWriter.writeParcelable(out, 10, this.sms, flags);
        ParcelWriter.writeParcelable(out, 11, this.wifi, flags);
        ParcelWriter.writeParcelable(out, 12, this.geoPoint, flags);
        ParcelWriter.writeParcelable(out, 13, this.calendarEvent, flags);
        ParcelWriter.writeParcelable(out, 14, this.url, flags);
        ParcelWriter.writeParcelable(out, 15, this.driverLicense, flags);
        ParcelWriter.finishObject(out, objectStart);
    }
}
