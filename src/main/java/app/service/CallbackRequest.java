/*
 * Writes a service's answer into a parcel as numbered fields inside one header: version, callback
 * binder, connection status and two flags. It is read back through the shared MultiParcelCreator
 * set to type 13.
 */
package app.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.connection.ConnectionStatus;
import app.contacts2.ParcelWriter;
import app.parcel.MultiParcelCreator;

/** A service's answer to a request: the binder to call back on, the connection status and two flags. */
public final class CallbackRequest extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<CallbackRequest> CREATOR = new MultiParcelCreator(13);
    public final int version;
    public final IBinder binder;
    public final ConnectionStatus status;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public CallbackRequest(int version, IBinder binder, ConnectionStatus status, boolean firstFlag, boolean secondFlag) {
        this.version = version;
        this.binder = binder;
        this.status = status;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start returned here must reach finishHeader after the last field, so that the header
        // covers fields 1 to 5.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, version);
        // The binder goes through writeObject, not writeParcelable, since an IBinder is not a
        // Parcelable.
        ParcelWriter.writeObject(parcel, 2, binder);
        // The status is written as a parcelable and receives the caller's flags.
        ParcelWriter.writeParcelable(parcel, 3, status, flags);
        ParcelWriter.writeBoolean(parcel, 4, firstFlag);
        ParcelWriter.writeBoolean(parcel, 5, secondFlag);
        ParcelWriter.finishHeader(parcel, start);
    }
}
