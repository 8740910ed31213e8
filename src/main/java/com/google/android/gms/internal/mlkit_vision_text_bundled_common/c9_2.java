/*
 * A recognised line: the ScoredText fields, with its words as the parts.
 */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** A recognised line with its elements. */
public final class c9_2 extends ScoredText {
    public static final Parcelable.Creator<c9_2> CREATOR = new Parcelable.Creator<c9_2>() {
        @Override
        public c9_2 createFromParcel(Parcel in) {
            // Reads confidence and angle first to match ScoredText.writeToParcel, then box, text,
            // language and corners; the parts are read with b9_2.CREATOR, so they come back as
            // words, in the order the constructor takes them.
            return new c9_2(in.readFloat(), in.readFloat(), in.readTypedObject(Rect.CREATOR), in.readString(),
                    in.readString(), in.createTypedArrayList(Point.CREATOR), s7_2.read(in, b9_2.CREATOR));
        }

        @Override
        public c9_2[] newArray(int size) {
            return new c9_2[size];
        }
    };

    public c9_2(float confidence, float angle, Rect rect, String text, String language, List points, s7_2 elements) {
        super(confidence, angle, rect, text, language, points, elements);
    }
}
