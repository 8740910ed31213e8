/*
 * Mutable Parcelable pair of strings, written between b7.v0_2.g and h with key under id 2 and
 * value under id 3.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyValueRecord extends n6.a_2 {
   public static final Parcelable.Creator<KeyValueRecord> CREATOR = new ParcelableCreator(4);
   public String key;
   public String value;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int headerPosition = b7.v0_2.g(parcel, 20293);
      b7.v0_2.c(parcel, 2, this.key);
      b7.v0_2.c(parcel, 3, this.value);
      b7.v0_2.h(parcel, headerPosition);
   }
}
