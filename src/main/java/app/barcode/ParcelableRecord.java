/*
 * Mutable Parcelable holding five strings and two EventSettingsParcelable items, written to a
 * Parcel through ParcelWriter under field ids 2 to 8.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import app.contacts2.ParcelWriter;

public final class ParcelableRecord extends safeparcel.ParcelableBase {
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
      // The position returned here is handed to finishObject only after all field writes, so any new field
      // write belongs between this call and finishObject. Id 1 is not used.
      int headerPosition = ParcelWriter.beginObject(parcel, 20293);
      ParcelWriter.writeString(parcel, 2, this.name);
      ParcelWriter.writeString(parcel, 3, this.email);
      ParcelWriter.writeString(parcel, 4, this.phone);
      ParcelWriter.writeString(parcel, 5, this.address);
      ParcelWriter.writeString(parcel, 6, this.note);
      ParcelWriter.writeParcelable(parcel, 7, this.primaryItem, flags);
      ParcelWriter.writeParcelable(parcel, 8, this.secondaryItem, flags);
      ParcelWriter.finishObject(parcel, headerPosition);
   }
}
