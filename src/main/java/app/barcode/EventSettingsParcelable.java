/*
 * Serializes six ints, a boolean and a string into a Parcel as fields 2 through 9, opened by
 * beginObject and closed by passing its returned header to finishObject.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import app.contacts2.ParcelWriter;
import safeparcel.ParcelableBase;

public final class EventSettingsParcelable extends ParcelableBase {
  public static final Parcelable.Creator<EventSettingsParcelable> CREATOR = new ParcelableCreator(11);

  public int firstValue;

  public int secondValue;

  public int thirdValue;

  public int fourthValue;

  public int fifthValue;

  public boolean flag;

  public String text;

  public int sixthValue;

  @Override // android.os.Parcelable
  public final void writeToParcel(Parcel out, int flags) {
    int header = ParcelWriter.beginObject(out, 20293);
    int firstValue = this.firstValue;
    ParcelWriter.writeHeader(out, 2, 4);
    out.writeInt(firstValue);
    int secondValue = this.secondValue;
    ParcelWriter.writeHeader(out, 3, 4);
    out.writeInt(secondValue);
    int thirdValue = this.thirdValue;
    ParcelWriter.writeHeader(out, 4, 4);
    out.writeInt(thirdValue);
    int fourthValue = this.fourthValue;
    ParcelWriter.writeHeader(out, 5, 4);
    out.writeInt(fourthValue);
    int fifthValue = this.fifthValue;
    ParcelWriter.writeHeader(out, 6, 4);
    out.writeInt(fifthValue);
    // sixthValue is written as field 7, ahead of flag, so the write order follows field numbers
    // rather than declaration order.
    int sixthValue = this.sixthValue;
    ParcelWriter.writeHeader(out, 7, 4);
    out.writeInt(sixthValue);
    boolean flag = this.flag;
    ParcelWriter.writeHeader(out, 8, 4);
    // The boolean goes out as an int: true becomes 1, false 0.
    out.writeInt(flag ? 1 : 0);
    ParcelWriter.writeString(out, 9, this.text);
    ParcelWriter.finishObject(out, header);
  }
}
