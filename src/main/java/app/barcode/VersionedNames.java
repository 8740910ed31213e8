/*
 * Immutable Parcelable holding a version number and a names array, written with version under id 1
 * and names under id 2.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedNames extends n6.a_2 {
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
      int headerPosition = b7.v0_2.g(parcel, 20293);
      // Must stay directly before writeInt, which places the raw int right after this call's
      // output in the parcel.
      b7.v0_2.i(parcel, 1, 4);
      parcel.writeInt(this.version);
      b7.v0_2.d(parcel, 2, this.names);
      b7.v0_2.h(parcel, headerPosition);
   }
}
