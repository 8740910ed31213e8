/*
 * Describes a request as four mutable fields that a caller sets before writing it out as one
 * header block.
 */
package app.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.connection.FeatureInfo;
import app.contacts2.ParcelWriter;
import app.parcel.MultiParcelCreator;

/** A request to a service: extras, the features asked for, a code and an API filter. */
public final class ServiceRequest extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new MultiParcelCreator(15);
    /**
     * No constructor sets these fields, so unset references stay null and code stays 0 until
     * assigned.
     */
    public Bundle extras;
    public FeatureInfo[] features;
    public int code;
    public ApiFilter filter;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeObject(parcel, 1, extras);
        ParcelWriter.writeTypedArray(parcel, 2, features, flags);
        ParcelWriter.writeInt(parcel, 3, code);
        // The filter is written as a nested parcelable with the same flags, while extras go
        // through the generic object writer.
        ParcelWriter.writeParcelable(parcel, 4, filter, flags);
        ParcelWriter.finishHeader(parcel, start);
    }
}
