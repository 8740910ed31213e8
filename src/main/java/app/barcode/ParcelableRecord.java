/*
 * Mutable Parcelable holding five strings and two EventSettingsParcelable items, written to a
 * Parcel through b7.v0_2 helpers under field ids 2 to 8.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends n6.a_2 {
   public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableCreator(12);
   public String name;
   public String email;
   public String phone;
   public String address;
   public String note;
   public EventSettingsParcelable primaryItem;
   public EventSettingsParcelable secondaryItem;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned here is handed to h only after all field writes, so any new field
      // write belongs between this call and h. Id 1 is not used.
      int headerPosition = b7.v0_2.g(parcel, 20293);
      b7.v0_2.c(parcel, 2, this.name);
      b7.v0_2.c(parcel, 3, this.email);
      b7.v0_2.c(parcel, 4, this.phone);
      b7.v0_2.c(parcel, 5, this.address);
      b7.v0_2.c(parcel, 6, this.note);
      b7.v0_2.b(parcel, 7, this.primaryItem, flags);
      b7.v0_2.b(parcel, 8, this.secondaryItem, flags);
      b7.v0_2.h(parcel, headerPosition);
   }
}
