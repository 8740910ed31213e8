// Stand-in for Play services' Status: a result code with message, resolution and connection status (type 7).
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.connection.ConnectionStatus;
import app.contacts2.ParcelWriter;
import app.parcel.MultiParcelCreator;

public final class Status extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<Status> CREATOR = new MultiParcelCreator(7);
    public final int code;
    public final String message;
    public final PendingIntent resolution;
    public final ConnectionStatus connectionStatus;

    public Status(int code, String message, PendingIntent resolution, ConnectionStatus connectionStatus) {
        this.code = code;
        this.message = message;
        this.resolution = resolution;
        this.connectionStatus = connectionStatus;
    }

    /**
     * Writes no version field 1000, which Play services' Status also writes.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, code);
        ParcelWriter.writeString(parcel, 2, message);
        ParcelWriter.writeParcelable(parcel, 3, resolution, flags);
        ParcelWriter.writeParcelable(parcel, 4, connectionStatus, flags);
        ParcelWriter.finishHeader(parcel, start);
    }
}
