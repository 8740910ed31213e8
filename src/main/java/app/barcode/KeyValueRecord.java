/*
 * Mutable Parcelable pair of strings, written between beginObject and finishObject with key under id 2 and
 * value under id 3.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import app.contacts2.ParcelWriter;

public final class KeyValueRecord extends safeparcel.ParcelableBase {
   public static final Parcelable.Creator<KeyValueRecord> CREATOR = new ParcelableCreator(4);
   public String key;
   public String value;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int headerPosition = ParcelWriter.beginObject(parcel, 20293);
      ParcelWriter.writeString(parcel, 2, this.key);
      ParcelWriter.writeString(parcel, 3, this.value);
      ParcelWriter.finishObject(parcel, headerPosition);
   }
}
