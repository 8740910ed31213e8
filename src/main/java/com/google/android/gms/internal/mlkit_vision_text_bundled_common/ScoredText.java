/*
 * Holds the fields shared by recognised lines and words and writes them to a parcel; each subclass
 * CREATOR reads them back in the same order.
 */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** What a recognised line ({@link c9_2}) and word ({@link b9_2}) hold: text, box, corners, language, parts, confidence, angle. */
abstract class ScoredText implements Parcelable {
    public final String k;
    public final Rect l;
    public final List m;
    public final String n;
    public final s7_2 o;
    public final float p;
    public final float q;

    ScoredText(float confidence, float angle, Rect rect, String text, String language, List points, s7_2 parts) {
        this.k = text;
        this.l = rect;
        this.m = points;
        this.n = language;
        this.o = parts;
        this.p = confidence;
        this.q = angle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order is confidence, angle, box, text, language, corners, parts; the subclass
        // CREATORs read exactly this order and the constructor takes it too, so any change here
        // must be mirrored there.
        out.writeFloat(p);
        out.writeFloat(q);
        out.writeTypedObject(l, flags);
        out.writeString(k);
        out.writeString(n);
        out.writeTypedList(m);
        out.writeTypedList((List) o);
    }
}
