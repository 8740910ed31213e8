/*
 * Wraps a single pending intent so it can be written to a parcel as field 1 of one header block.
 */
package app.state;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.contacts2.ParcelWriter;
import app.parcel.MultiParcelCreator;

/** Holds one pending intent. */
public final class IntentHolder extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<IntentHolder> CREATOR = new MultiParcelCreator(19);
    public final PendingIntent intent;

    public IntentHolder(PendingIntent intent) {
        this.intent = intent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        // The caller's flags are passed unchanged to the intent's own write.
        ParcelWriter.writeParcelable(parcel, 1, intent, flags);
        ParcelWriter.finishHeader(parcel, start);
    }
}
