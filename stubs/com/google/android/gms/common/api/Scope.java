// Stand-in for Play services' Scope: an OAuth scope URI (read back by the app's MultiParcelCreator type 6).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.contacts2.ParcelWriter;
import app.parcel.MultiParcelCreator;

public final class Scope extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<Scope> CREATOR = new MultiParcelCreator(6);
    public final int version;
    public final String uri;

    /**
     * Accepts a null or empty URI; Play services' Scope rejects both.
     */
    public Scope(int version, String uri) {
        this.version = version;
        this.uri = uri;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, version);
        ParcelWriter.writeString(parcel, 2, uri);
        ParcelWriter.finishHeader(parcel, start);
    }
}
