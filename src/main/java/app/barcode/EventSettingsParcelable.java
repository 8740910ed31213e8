/*
 * Serializes six ints, a boolean and a string into a Parcel as fields 2 through 9, opened by
 * v0_2.g and closed by passing its returned header to v0_2.h.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import app.contacts2.v0_2;
import n6.a_2;

public final class EventSettingsParcelable extends a_2 {
  public static final Parcelable.Creator<EventSettingsParcelable> CREATOR = new ParcelCreator(11);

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
    int header = v0_2.g(out, 20293);
    int firstValue = this.firstValue;
    v0_2.i(out, 2, 4);
    out.writeInt(firstValue);
    int secondValue = this.secondValue;
    v0_2.i(out, 3, 4);
    out.writeInt(secondValue);
    int thirdValue = this.thirdValue;
    v0_2.i(out, 4, 4);
    out.writeInt(thirdValue);
    int fourthValue = this.fourthValue;
    v0_2.i(out, 5, 4);
    out.writeInt(fourthValue);
    int fifthValue = this.fifthValue;
    v0_2.i(out, 6, 4);
    out.writeInt(fifthValue);
    // sixthValue is written as field 7, ahead of flag, so the write order follows field numbers
    // rather than declaration order.
    int sixthValue = this.sixthValue;
    v0_2.i(out, 7, 4);
    out.writeInt(sixthValue);
    boolean flag = this.flag;
    v0_2.i(out, 8, 4);
    // The boolean goes out as an int: true becomes 1, false 0.
    out.writeInt(flag ? 1 : 0);
    v0_2.c(out, 9, this.text);
    v0_2.h(out, header);
  }
}
