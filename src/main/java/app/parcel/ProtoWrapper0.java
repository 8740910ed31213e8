/*
 * Wraps a b3_2 proto as a storage result whose bytes are the proto's own serialization.
 */
package app.parcel;

import android.os.Parcelable;

import androidx.health.platform.client.proto.b3_2;

import app.storage.StorageResult;

/** The parcelable of creator type 0: a named count. */
public final class ProtoWrapper0 extends StorageResult {
    /**
     * The shared creator, set to type 0.
     */
    public static final Parcelable.Creator<ProtoWrapper0> CREATOR = new MultiParcelCreator(0);
    public final b3_2 proto;

    public ProtoWrapper0(b3_2 proto) {
        this.proto = proto;
    }

    @Override
    public byte[] toByteArray() {
        return proto.toByteArray();
    }
}
