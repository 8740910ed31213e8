/*
 * Robolectric tests that write Parcelable records to a Parcel and read them back through their
 * CREATOR, checking field by field that values, nulls and nested objects survive. roundTrip also
 * asserts that reading consumed exactly the bytes written. A creator that reads too few or too
 * many values therefore fails even when the checked fields match. The cases cover two barcode
 * result classes and several small records.
 */
package app.barcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // The position is rewound before reading; otherwise the creator would start reading at
            // the end of the written data.
            parcel.setDataPosition(0);
            T copy = creator.createFromParcel(parcel);
            // The read position must land exactly at the data size, which shows that writer and
            // creator agree on how many values there are and in what order.
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            return copy;
        } finally {
            // The parcel is returned to the pool even when an assertion fails.
            parcel.recycle();
        }
    }

    @Test
    public void barcodeResultsRoundTripWithPayloadsAndCorners() {
        // The corners include a null entry and a y of 70000, which is beyond 16 bits; both must
        // come back unchanged.
        Point[] corners = {new Point(1, 2), null, new Point(-3, 70000)};
        BarcodeResult first = roundTrip(new BarcodeResult(7, "raw", null, new byte[] {0, -1, 5}, corners, 2,
                new ContactInfo(), null, new PhoneInfo(), new SmsInfo(), null, new GeoPointInfo(), null, new UrlInfo(),
                new DriverLicense()), BarcodeResult.CREATOR);
        assertEquals(7, first.format);
        assertEquals("raw", first.rawValue);
        assertNull(first.displayValue);
        assertArrayEquals(new byte[] {0, -1, 5}, first.rawBytes);
        assertArrayEquals(corners, first.cornerPoints);
        assertEquals(2, first.valueType);
        // Nested info objects come back as the same types, and the null ones stay null rather than
        // becoming empty objects.
        assertTrue(first.contactInfo instanceof ContactInfo && first.driverLicense instanceof DriverLicense);
        assertNull(first.email);
        assertNull(first.wifi);

        BarcodeResult2 result = new BarcodeResult2();
        result.format = 256;
        result.displayValue = "shown";
        // A 70000-character raw value checks that long strings come back at full length.
        result.rawValue = new String(new char[70000]).replace('\0', 'x');
        result.valueType = 8;
        result.emailInfo = new EmailInfo2();
        result.smsInfo = new SmsInfo2();
        result.smsInfo.number = "+1 555";
        result.smsInfo.type = 3;
        result.urlInfo = new UrlInfo2();
        result.urlInfo.title = "t";
        result.wifiInfo = new WifiInfo2();
        result.calendarEvent = new CalendarEvent2();
        // An empty array, as distinct from null, must come back as an array of length 0.
        result.rawBytes = new byte[0];
        result.isGs1 = true;
        // A negative fractional scale checks that the double survives exactly, compared with zero
        // tolerance.
        result.scale = -0.25;
        BarcodeResult2 second = roundTrip(result, BarcodeResult2.CREATOR);
        assertEquals(256, second.format);
        assertEquals("shown", second.displayValue);
        assertEquals(70000, second.rawValue.length());
        assertEquals(8, second.valueType);
        // cornerPoints and contactInfo were never set, so they read back null. Unset fields of
        // nested objects, such as smsInfo.message, stay null too.
        assertNull(second.cornerPoints);
        assertTrue(second.emailInfo instanceof EmailInfo2 && second.wifiInfo instanceof WifiInfo2);
        assertTrue(second.calendarEvent instanceof CalendarEvent2);
        assertNull(second.contactInfo);
        assertEquals("+1 555", second.smsInfo.number);
        assertNull(second.smsInfo.message);
        assertEquals(3, second.smsInfo.type);
        assertNull(second.urlInfo.url);
        assertEquals("t", second.urlInfo.title);
        assertEquals(0, second.rawBytes.length);
        assertTrue(second.isGs1);
        assertEquals(-0.25, second.scale, 0);
    }

    @Test
    public void ipcRecordsRoundTrip() {
        ParcelableRecord record = new ParcelableRecord();
        record.name = "n";
        // An empty note must stay an empty string and not turn into null.
        record.note = "";
        record.secondaryItem = new EventSettingsParcelable();
        record.secondaryItem.firstValue = 1;
        record.secondaryItem.fifthValue = -5;
        // Integer.MAX_VALUE, a negative value and a true flag exercise the nested record's int and
        // boolean fields.
        record.secondaryItem.sixthValue = Integer.MAX_VALUE;
        record.secondaryItem.flag = true;
        record.secondaryItem.text = "txt";
        ParcelableRecord copy = roundTrip(record, ParcelableRecord.CREATOR);
        assertEquals("n", copy.name);
        assertEquals("", copy.note);
        assertNull(copy.email);
        assertNull(copy.primaryItem);
        assertEquals(1, copy.secondaryItem.firstValue);
        assertEquals(-5, copy.secondaryItem.fifthValue);
        assertEquals(Integer.MAX_VALUE, copy.secondaryItem.sixthValue);
        assertTrue(copy.secondaryItem.flag);
        assertEquals("txt", copy.secondaryItem.text);

        KeyValueRecord pair = new KeyValueRecord();
        pair.value = "v";
        KeyValueRecord pairCopy = roundTrip(pair, KeyValueRecord.CREATOR);
        // Only value was set, so key reads back null.
        assertNull(pairCopy.key);
        assertEquals("v", pairCopy.value);

        // A null in the middle of the string array survives alongside the version.
        VersionedNames names = roundTrip(new VersionedNames(3, new String[] {"a", null, "c"}), VersionedNames.CREATOR);
        assertEquals(3, names.version);
        assertArrayEquals(new String[] {"a", null, "c"}, names.names);

        IdTagsParcelable tags = new IdTagsParcelable();
        tags.type = 9;
        IdTagsParcelable tagsCopy = roundTrip(tags, IdTagsParcelable.CREATOR);
        assertEquals(9, tagsCopy.type);
        assertNull(tagsCopy.values);
        // newArray must give an array of the record type, not a plain Object[].
        assertTrue(IdTagsParcelable.CREATOR.newArray(1) instanceof IdTagsParcelable[]);
    }
}
