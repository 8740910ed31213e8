/*
 * Immutable Parcelable holding a version number and a names array, written with version under id 1
 * and names under id 2.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import app.contacts2.ParcelWriter;

public final class VersionedNames extends safeparcel.ParcelableBase {
   public static final Parcelable.Creator<VersionedNames> CREATOR = new ParcelableCreator(13);
   public final int version;
   public final String[] names;

   public VersionedNames(int version, String[] names) {
      this.version = version;
      // Stores the caller's array reference, so later edits to that array change what gets
      // written.
      this.names = names;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int headerPosition = ParcelWriter.beginObject(parcel, 20293);
      // Must stay directly before writeInt, which places the raw int right after this call's
      // output in the parcel.
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.version);
      ParcelWriter.writeStringArray(parcel, 2, this.names);
      ParcelWriter.finishObject(parcel, headerPosition);
   }
}
