/*
 * Wraps a version and a list of EventRecord values so they can be written to a parcel.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import app.contacts2.ParcelWriter;
import app.parcel.MultiParcelCreator;

import java.util.ArrayList;

/** A versioned list of event records (null when none were sent). */
public final class EventList extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<EventList> CREATOR = new MultiParcelCreator(10);
    public final int version;
    public final ArrayList<EventRecord> records;

    public EventList(int version, ArrayList<EventRecord> records) {
        this.version = version;
        this.records = records;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, version);
        // A null list is written as a null array, while an empty list becomes a zero-length array,
        // so the two cases stay distinct. toArray with a zero-length argument allocates an array
        // of the list's size.
        ParcelWriter.writeTypedArray(parcel, 2, records == null ? null : records.toArray(new EventRecord[0]), flags);
        ParcelWriter.finishHeader(parcel, start);
    }
}
