/*
 * Writes a type int and a string array into a Parcel as numbered fields 2 and 3, bracketed by a
 * header from beginObject that is handed back to finishObject.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import app.contacts2.ParcelWriter;
import safeparcel.ParcelableBase;

public final class IdTagsParcelable extends ParcelableBase {
  public static final Parcelable.Creator<IdTagsParcelable> CREATOR = new ParcelableCreator(9);

  public String[] values;

  public int type;

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel out, int flags) {
    int header = ParcelWriter.beginObject(out, 20293);
    int type = this.type;
    ParcelWriter.writeHeader(out, 2, 4);
    out.writeInt(type);
    ParcelWriter.writeStringArray(out, 3, this.values);
    ParcelWriter.finishObject(out, header);
  }
}
