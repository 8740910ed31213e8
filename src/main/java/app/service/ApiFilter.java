/*
 * Writes flags, two id lists and a count into a parcel as numbered fields inside one header. It is
 * read back through the shared MultiParcelCreator set to type 16.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import app.contacts2.ParcelWriter;
import app.parcel.MultiParcelCreator;

/** Which API methods a request covers: flags, two id lists and a count. */
public final class ApiFilter extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<ApiFilter> CREATOR = new MultiParcelCreator(16);
    public final ConfigFlags config;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int[] firstIds;
    public final int count;
    public final int[] secondIds;

    public ApiFilter(ConfigFlags config, boolean firstFlag, boolean secondFlag, int[] firstIds, int count, int[] secondIds) {
        this.config = config;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstIds = firstIds;
        this.count = count;
        this.secondIds = secondIds;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The start returned here is handed to finishHeader, so all six field writes must stay
        // between the two calls.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, config, flags);
        ParcelWriter.writeBoolean(parcel, 2, firstFlag);
        ParcelWriter.writeBoolean(parcel, 3, secondFlag);
        // The int arrays go through writeObject, while config, a parcelable, goes through
        // writeParcelable with the flags.
        ParcelWriter.writeObject(parcel, 4, firstIds);
        // Field numbers follow the constructor's argument order, so count is field 5, between the
        // two id lists.
        ParcelWriter.writeInt(parcel, 5, count);
        ParcelWriter.writeObject(parcel, 6, secondIds);
        ParcelWriter.finishHeader(parcel, start);
    }
}
