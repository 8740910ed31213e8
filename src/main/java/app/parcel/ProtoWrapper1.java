/*
 * Wraps an l3_2 proto as a storage result.
 */
package app.parcel;

import android.os.Parcelable;

import androidx.health.platform.client.proto.d3_2;
import androidx.health.platform.client.proto.l3_2;

import app.storage.StorageResult;

/** The parcelable of creator type 1: a time span. */
public final class ProtoWrapper1 extends StorageResult {
    public static final Parcelable.Creator<ProtoWrapper1> CREATOR = new MultiParcelCreator(1);
    public final l3_2 proto;

    public ProtoWrapper1(l3_2 proto) {
        this.proto = proto;
    }

    @Override
    public byte[] toByteArray() {
        // The proto is first wrapped in a d3_2, and the bytes of that wrapper are what is written.
        return d3_2.of(proto).toByteArray();
    }
}
