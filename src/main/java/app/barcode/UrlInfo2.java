/*
 * Holds a URL and its title and writes them into a Parcel as string fields 2 and 3 of one
 * enclosing object.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import app.contacts2.ParcelWriter;

public final class UrlInfo2 extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<UrlInfo2> CREATOR = new ParcelableCreator(5);

    public String url;

    public String title;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginObject must be handed to finishObject to close the object.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.url);
        ParcelWriter.writeString(parcel, 3, this.title);
        ParcelWriter.finishObject(parcel, start);
    }
}
