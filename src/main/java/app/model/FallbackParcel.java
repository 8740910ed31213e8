package app.model;

import android.os.Parcelable;

import androidx.health.platform.client.proto.m0_2;

import app.parcel.MultiParcelCreator;
import app.storage.StorageResult;

/** The parcelable of the creator's default type: a key with an optional value, kept as an m0_2 proto. */
public final class FallbackParcel extends StorageResult {
    public static final Parcelable.Creator<FallbackParcel> CREATOR = new MultiParcelCreator(-1);
    public final String key;
    public final String value;

    public FallbackParcel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public byte[] toByteArray() {
        return m0_2.of(key, value).toByteArray();
    }
}
