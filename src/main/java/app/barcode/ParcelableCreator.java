/*
 * Turns a Parcel back into one of twenty-five record types, fixed by the id given at construction.
 * createFromParcel gets an end position from ParcelReader.readHeader, lets read consume fields
 * until the parcel position reaches it, then passes the same position to ParcelReader.ensureAtEnd.
 * Ids 4, 5, 6, 9, 10, 11 and 12 assign the fields of a new record directly, id 13 and id 15 gather
 * values in locals and build the object through a constructor, and every other id skips all fields
 * and returns a new object from newPayload. newArray maps the same ids to arrays of the matching
 * element type.
 */
package app.barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import app.contacts2.ParcelReader;

/**
 * Parcelable.Creator shared by the barcode result and IPC records; the id picks the record type in both
 * createFromParcel and newArray. Each record is read back field by field as its writeToParcel writes it;
 * unknown field ids are skipped.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Final, so one instance only ever produces one record type; every switch in this class
     * dispatches on it.
     */
    public final int id;

    /**
     * Any int is accepted; ids outside 0 to 23 behave exactly like 24 and yield WifiInfo objects
     * and arrays.
     */
    public ParcelableCreator(int id) {
        this.id = id;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // The returned value is a parcel position compared directly with dataPosition() in every
        // field loop, so it bounds how far read may go.
        int end = ParcelReader.readHeader(in);
        Object record = read(in, end);
        // Runs only after read returns, with the same end, so it sees the position left by the
        // last field read.
        ParcelReader.ensureAtEnd(in, end);
        return record;
    }

    /**
     * Each branch loops while dataPosition() is below end, reads one int header per field and
     * hands the field to a ParcelReader call; the loop ends only because each such call moves the
     * position forward.
     */
    private Object read(Parcel in, int end) {
        switch (id) {
            case 4: {
                KeyValueRecord record = new KeyValueRecord();
                // With no fields before end the loop never runs and the record keeps what its
                // no-arg constructor set.
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    // The (char) cast keeps only the low 16 bits of the header as the field
                    // number, while the full header still goes to ParcelReader; for example
                    // 0x00100002 selects field 2, the key.
                    switch ((char) header) {
                        // A repeated field number overwrites the earlier value, so the last
                        // occurrence in the parcel wins.
                        case 2: record.key = ParcelReader.readString(in, header); break;
                        case 3: record.value = ParcelReader.readString(in, header); break;
                        // Unknown numbers, including 1, which no case here uses, go to skipField
                        // so the loop can move on to the next header.
                        default: ParcelReader.skipField(in, header);
                    }
                }
                return record;
            }
            case 5: {
                UrlInfo2 record = new UrlInfo2();
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2: record.url = ParcelReader.readString(in, header); break;
                        case 3: record.title = ParcelReader.readString(in, header); break;
                        default: ParcelReader.skipField(in, header);
                    }
                }
                return record;
            }
            // Two string fields at 2 and 3 and an int type at 4; an absent type keeps the
            // constructor's value.
            case 6: {
                SmsInfo2 record = new SmsInfo2();
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2: record.number = ParcelReader.readString(in, header); break;
                        case 3: record.message = ParcelReader.readString(in, header); break;
                        case 4: record.type = ParcelReader.readInt(in, header); break;
                        default: ParcelReader.skipField(in, header);
                    }
                }
                return record;
            }
            case 9: {
                IdTagsParcelable record = new IdTagsParcelable();
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2: record.type = ParcelReader.readInt(in, header); break;
                        // The whole String array arrives as one field, not one field per element.
                        case 3: record.values = ParcelReader.readStringArray(in, header); break;
                        default: ParcelReader.skipField(in, header);
                    }
                }
                return record;
            }
            // Fields 2 to 18 map one to one onto BarcodeResult2, mixing ints, strings, a byte
            // array, a Point array, nested records, a boolean and a double.
            case 10: {
                BarcodeResult2 record = new BarcodeResult2();
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2: record.format = ParcelReader.readInt(in, header); break;
                        case 3: record.displayValue = ParcelReader.readString(in, header); break;
                        case 4: record.rawValue = ParcelReader.readString(in, header); break;
                        case 5: record.valueType = ParcelReader.readInt(in, header); break;
                        // Corner points are rebuilt through the platform's Point.CREATOR, one
                        // element at a time inside the typed array.
                        case 6: record.cornerPoints = ParcelReader.readTypedArray(in, header, Point.CREATOR); break;
                        // Fields 7 to 15 are nested records, each decoded with its own type's
                        // CREATOR; an absent one keeps the constructor's value.
                        case 7: record.contactInfo = ParcelReader.readParcelable(in, header, ContactInfo2.CREATOR); break;
                        case 8: record.emailInfo = ParcelReader.readParcelable(in, header, EmailInfo2.CREATOR); break;
                        case 9: record.phoneInfo = ParcelReader.readParcelable(in, header, PhoneInfo2.CREATOR); break;
                        case 10: record.smsInfo = ParcelReader.readParcelable(in, header, SmsInfo2.CREATOR); break;
                        case 11: record.urlInfo = ParcelReader.readParcelable(in, header, UrlInfo2.CREATOR); break;
                        case 12: record.wifiInfo = ParcelReader.readParcelable(in, header, WifiInfo2.CREATOR); break;
                        case 13: record.geoPoint = ParcelReader.readParcelable(in, header, GeoPoint2.CREATOR); break;
                        case 14: record.calendarEvent = ParcelReader.readParcelable(in, header, CalendarEvent2.CREATOR); break;
                        case 15: record.driverLicense = ParcelReader.readParcelable(in, header, DriverLicense2.CREATOR); break;
                        // Field 16 carries the byte payload, read independently of the string
                        // fields 3 and 4.
                        case 16: record.rawBytes = ParcelReader.readByteArray(in, header); break;
                        case 17: record.isGs1 = ParcelReader.readBoolean(in, header); break;
                        // The only double read anywhere in this class.
                        case 18: record.scale = ParcelReader.readDouble(in, header); break;
                        default: ParcelReader.skipField(in, header);
                    }
                }
                return record;
            }
            // Six int fields at 2 to 7, then a boolean at 8 and a string at 9; ParcelableRecord
            // nests this type twice.
            case 11: {
                EventSettingsParcelable record = new EventSettingsParcelable();
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2: record.firstValue = ParcelReader.readInt(in, header); break;
                        case 3: record.secondValue = ParcelReader.readInt(in, header); break;
                        case 4: record.thirdValue = ParcelReader.readInt(in, header); break;
                        case 5: record.fourthValue = ParcelReader.readInt(in, header); break;
                        case 6: record.fifthValue = ParcelReader.readInt(in, header); break;
                        case 7: record.sixthValue = ParcelReader.readInt(in, header); break;
                        case 8: record.flag = ParcelReader.readBoolean(in, header); break;
                        case 9: record.text = ParcelReader.readString(in, header); break;
                        default: ParcelReader.skipField(in, header);
                    }
                }
                return record;
            }
            case 12: {
                ParcelableRecord record = new ParcelableRecord();
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2: record.name = ParcelReader.readString(in, header); break;
                        case 3: record.email = ParcelReader.readString(in, header); break;
                        case 4: record.phone = ParcelReader.readString(in, header); break;
                        case 5: record.address = ParcelReader.readString(in, header); break;
                        case 6: record.note = ParcelReader.readString(in, header); break;
                        // primaryItem and secondaryItem share the same type and CREATOR and are
                        // told apart only by field numbers 7 and 8.
                        case 7: record.primaryItem = ParcelReader.readParcelable(in, header, EventSettingsParcelable.CREATOR); break;
                        case 8: record.secondaryItem = ParcelReader.readParcelable(in, header, EventSettingsParcelable.CREATOR); break;
                        default: ParcelReader.skipField(in, header);
                    }
                }
                return record;
            }
            // Unlike the cases above, numbering starts at 1 and VersionedNames is built from
            // locals only after the loop.
            case 13: {
                // If the parcel omits a field, version 0 or names null go to the constructor
                // unchanged.
                int version = 0;
                String[] names = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1: version = ParcelReader.readInt(in, header); break;
                        case 2: names = ParcelReader.readStringArray(in, header); break;
                        default: ParcelReader.skipField(in, header);
                    }
                }
                return new VersionedNames(version, names);
            }
            // Handled separately because BarcodeResult takes all its values through its
            // constructor.
            case 15:
                return readBarcodeResult(in, end);
            default:
                // Ids without a field reader still consume every field so the position reaches
                // end, but none of the values reach the returned object.
                while (in.dataPosition() < end) {
                    ParcelReader.skipField(in, in.readInt());
                }
                return newPayload();
        }
    }

    /**
     * Gathers up to fifteen values into locals and calls the BarcodeResult constructor once,
     * passing 0 or null for anything the parcel lacked.
     */
    private static BarcodeResult readBarcodeResult(Parcel in, int end) {
        int format = 0;
        int valueType = 0;
        String rawValue = null;
        String displayValue = null;
        byte[] rawBytes = null;
        Point[] cornerPoints = null;
        ContactInfo contactInfo = null;
        EmailInfo email = null;
        PhoneInfo phone = null;
        SmsInfo sms = null;
        WifiInfo wifi = null;
        GeoPointInfo geoPoint = null;
        CalendarEvent calendarEvent = null;
        UrlInfo url = null;
        DriverLicense driverLicense = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                // Numbering starts at 1 here, whereas BarcodeResult2 has format at field 2; the
                // two tables are independent and each must match its own writeToParcel.
                case 1: format = ParcelReader.readInt(in, header); break;
                case 2: rawValue = ParcelReader.readString(in, header); break;
                case 3: displayValue = ParcelReader.readString(in, header); break;
                case 4: rawBytes = ParcelReader.readByteArray(in, header); break;
                // Order differs from BarcodeResult2: rawBytes and cornerPoints come before
                // valueType here.
                case 5: cornerPoints = ParcelReader.readTypedArray(in, header, Point.CREATOR); break;
                case 6: valueType = ParcelReader.readInt(in, header); break;
                case 7: contactInfo = ParcelReader.readParcelable(in, header, ContactInfo.CREATOR); break;
                case 8: email = ParcelReader.readParcelable(in, header, EmailInfo.CREATOR); break;
                case 9: phone = ParcelReader.readParcelable(in, header, PhoneInfo.CREATOR); break;
                case 10: sms = ParcelReader.readParcelable(in, header, SmsInfo.CREATOR); break;
                case 11: wifi = ParcelReader.readParcelable(in, header, WifiInfo.CREATOR); break;
                case 12: geoPoint = ParcelReader.readParcelable(in, header, GeoPointInfo.CREATOR); break;
                case 13: calendarEvent = ParcelReader.readParcelable(in, header, CalendarEvent.CREATOR); break;
                // Nested records here use the unsuffixed types' CREATORs, such as UrlInfo.CREATOR,
                // not the ones with suffix 2.
                case 14: url = ParcelReader.readParcelable(in, header, UrlInfo.CREATOR); break;
                case 15: driverLicense = ParcelReader.readParcelable(in, header, DriverLicense.CREATOR); break;
                default: ParcelReader.skipField(in, header);
            }
        }
        // Arguments run in the same order as field numbers 1 to 15, so a new field needs both a
        // case above and a matching position here.
        return new BarcodeResult(format, rawValue, displayValue, rawBytes, cornerPoints, valueType, contactInfo,
                email, phone, sms, wifi, geoPoint, calendarEvent, url, driverLicense);
    }

    /**
     * Reached only for ids read does not handle; ids 4, 5, 6, 9 to 13 and 15 never get here, and
     * each listed id returns a new object from the no-arg constructor.
     */
    private Object newPayload() {
        switch (id) {
            case 0: return new CalendarEvent2();
            case 1: return new ContactInfo2();
            case 2: return new DriverLicense2();
            case 3: return new EmailInfo2();
            case 7: return new GeoPoint2();
            case 8: return new PhoneInfo2();
            case 14: return new WifiInfo2();
            case 16: return new CalendarEvent();
            case 17: return new ContactInfo();
            case 18: return new DriverLicense();
            case 19: return new EmailInfo();
            case 20: return new GeoPointInfo();
            case 21: return new PhoneInfo();
            case 22: return new SmsInfo();
            case 23: return new UrlInfo();
            // Fallback for id 24 and every id not listed above, including negative ones.
            default: return new WifiInfo();
        }
    }

    /**
     * The element type for each id matches the object createFromParcel returns for it; size goes
     * straight to the allocation, so a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (id) {
            case 0: return new CalendarEvent2[size];
            case 1: return new ContactInfo2[size];
            case 2: return new DriverLicense2[size];
            case 3: return new EmailInfo2[size];
            case 4: return new KeyValueRecord[size];
            case 5: return new UrlInfo2[size];
            case 6: return new SmsInfo2[size];
            case 7: return new GeoPoint2[size];
            case 8: return new PhoneInfo2[size];
            case 9: return new IdTagsParcelable[size];
            case 10: return new BarcodeResult2[size];
            case 11: return new EventSettingsParcelable[size];
            case 12: return new ParcelableRecord[size];
            case 13: return new VersionedNames[size];
            case 14: return new WifiInfo2[size];
            case 15: return new BarcodeResult[size];
            case 16: return new CalendarEvent[size];
            case 17: return new ContactInfo[size];
            case 18: return new DriverLicense[size];
            case 19: return new EmailInfo[size];
            case 20: return new GeoPointInfo[size];
            case 21: return new PhoneInfo[size];
            case 22: return new SmsInfo[size];
            case 23: return new UrlInfo[size];
            // Same fallback as newPayload: id 24 and any unlisted id give WifiInfo.
            default: return new WifiInfo[size];
        }
    }
}
