package app.parcel;

import android.os.Parcelable;

import androidx.health.platform.client.proto.e3_2;

import app.storage.StorageResult;

/** The parcelable of creator type 2: a list of data origins. */
public final class ProtoWrapper2 extends StorageResult {
    public static final Parcelable.Creator<ProtoWrapper2> CREATOR = new MultiParcelCreator(2);
    public final e3_2 proto;

    public ProtoWrapper2(e3_2 proto) {
        this.proto = proto;
    }

    @Override
    public byte[] toByteArray() {
        return proto.toByteArray();
    }
}
