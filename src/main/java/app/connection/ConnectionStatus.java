/*
 * Holds four final values set once in the constructor and never changed. writeToParcel serializes
 * them inside one header-framed block as numbered fields: version 1, statusCode 2, pendingIntent 3
 * and message 4. These numbers match the constructor's argument order, and pendingIntent is
 * written with the caller's flags.
 */
package app.connection;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.contacts2.ParcelWriter;
import app.parcel.MultiParcelCreator;

/** The outcome of connecting to a service: a status code, the intent that resolves it, and a message. */
public final class ConnectionStatus extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<ConnectionStatus> CREATOR = new MultiParcelCreator(4);
    public final int version;
    public final int statusCode;
    public final PendingIntent pendingIntent;
    public final String message;

    public ConnectionStatus(int version, int statusCode, PendingIntent pendingIntent, String message) {
        this.version = version;
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the block's start position, and finishHeader needs that position to
        // close the block, so every field write must sit between the two calls.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeInt(parcel, 2, statusCode);
        ParcelWriter.writeParcelable(parcel, 3, pendingIntent, flags);
        ParcelWriter.writeString(parcel, 4, message);
        ParcelWriter.finishHeader(parcel, start);
    }
}
