/*
 * Holds the nine values of one event and writes them, in constructor order, as fields 1 to 9 of
 * one header block.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import app.contacts2.ParcelWriter;
import app.parcel.MultiParcelCreator;

/** One recorded event: three ints, start and end times, two texts and two more ints (the last -1 when unset). */
public final class EventRecord extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<EventRecord> CREATOR = new MultiParcelCreator(11);
    public final int first;
    public final int second;
    public final int third;
    public final long startNanos;
    public final long endNanos;
    public final String firstText;
    public final String secondText;
    public final int eighth;
    public final int last;

    /**
     * Takes the nine values in the same order as their field ids, so the constructor, the fields
     * and writeToParcel match one to one.
     */
    public EventRecord(int first, int second, int third, long startNanos, long endNanos, String firstText,
            String secondText, int eighth, int last) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.startNanos = startNanos;
        this.endNanos = endNanos;
        this.firstText = firstText;
        this.secondText = secondText;
        this.eighth = eighth;
        this.last = last;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, first);
        ParcelWriter.writeInt(parcel, 2, second);
        ParcelWriter.writeInt(parcel, 3, third);
        // Only fields 4 and 5 are written as longs. Field 8 (eighth) and field 9 (last) are ints
        // like the first three, so each writer call has to follow the field's Java type.
        ParcelWriter.writeLong(parcel, 4, startNanos);
        ParcelWriter.writeLong(parcel, 5, endNanos);
        ParcelWriter.writeString(parcel, 6, firstText);
        ParcelWriter.writeString(parcel, 7, secondText);
        ParcelWriter.writeInt(parcel, 8, eighth);
        ParcelWriter.writeInt(parcel, 9, last);
        ParcelWriter.finishHeader(parcel, start);
    }
}
