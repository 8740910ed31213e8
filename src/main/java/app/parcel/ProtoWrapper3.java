/*
 * Wraps an f3_2 proto as a storage result serialized as the proto's own bytes. It is created
 * through the shared MultiParcelCreator set to type 3.
 */
package app.parcel;

import android.os.Parcelable;

import androidx.health.platform.client.proto.f3_2;

import app.storage.StorageResult;

/** The parcelable of creator type 3: a wrapped aggregate request. */
public final class ProtoWrapper3 extends StorageResult {
    public static final Parcelable.Creator<ProtoWrapper3> CREATOR = new MultiParcelCreator(3);
    public final f3_2 proto;

    public ProtoWrapper3(f3_2 proto) {
        this.proto = proto;
    }

    @Override
    public byte[] toByteArray() {
        return proto.toByteArray();
    }
}
