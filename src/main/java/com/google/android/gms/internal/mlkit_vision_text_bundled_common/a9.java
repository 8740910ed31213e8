/*
 * A recognised text block parcelled as text, box, corner points, language and lines; its CREATOR
 * reads those fields back in that order, decoding each line with c9_2.CREATOR.
 */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** A recognised block of text with its lines. */
public final class a9 implements Parcelable {
    public static final Parcelable.Creator<a9> CREATOR = new Parcelable.Creator<a9>() {
        @Override
        public a9 createFromParcel(Parcel in) {
            // The reads follow writeToParcel's order; the corners come back as a new Point list
            // and the lines as c9_2 objects.
            return new a9(in.readString(), in.readTypedObject(Rect.CREATOR), in.createTypedArrayList(Point.CREATOR),
                    in.readString(), s7_2.read(in, c9_2.CREATOR));
        }

        @Override
        public a9[] newArray(int size) {
            return new a9[size];
        }
    };

    public final String k;
    public final Rect l;
    public final List m;
    public final String n;
    public final s7_2 o;

    public a9(String text, Rect rect, List points, String language, s7_2 lines) {
        this.k = text;
        this.l = rect;
        this.m = points;
        this.n = language;
        this.o = lines;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(k);
        // writeTypedObject also writes a null marker, so a block without a box survives the round
        // trip.
        out.writeTypedObject(l, flags);
        out.writeTypedList(m);
        out.writeString(n);
        out.writeTypedList((List) o);
    }
}
