package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.contacts2.ParcelWriter;

/** Writes the SafeParcel fields ParcelWriter has no method for: fixed-size values and size-prefixed objects. */
public final class SafeParcelFields {
    private SafeParcelFields() {
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        ParcelWriter.writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        ParcelWriter.writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    /** A binder, Bundle or int[] in a sized field; null writes nothing. */
    public static void writeObject(Parcel parcel, int id, Object value) {
        if (value == null) {
            return;
        }
        int start = ParcelWriter.beginHeader(parcel, id);
        if (value instanceof IBinder) {
            parcel.writeStrongBinder((IBinder) value);
        } else if (value instanceof Bundle) {
            parcel.writeBundle((Bundle) value);
        } else {
            parcel.writeIntArray((int[]) value);
        }
        ParcelWriter.finishHeader(parcel, start);
    }
}
