/*
 * Writes a type int and a string array into a Parcel as numbered fields 2 and 3, bracketed by a
 * header from v0_2.g that is handed back to v0_2.h.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import app.contacts2.v0_2;
import n6.a_2;

public final class IdTagsParcelable extends a_2 {
  public static final Parcelable.Creator<IdTagsParcelable> CREATOR = new ParcelCreator(9);

  public String[] values;

  public int type;

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel out, int flags) {
    int header = v0_2.g(out, 20293);
    int type = this.type;
    v0_2.i(out, 2, 4);
    out.writeInt(type);
    v0_2.d(out, 3, this.values);
    v0_2.h(out, header);
  }
}
