package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** A recognised line with its elements. */
public final class c9_2 implements Parcelable {
    public static final Parcelable.Creator<c9_2> CREATOR = new Parcelable.Creator<c9_2>() {
        @Override
        public c9_2 createFromParcel(Parcel in) {
            return new c9_2(in.readFloat(), in.readFloat(), in.readTypedObject(Rect.CREATOR), in.readString(),
                    in.readString(), in.createTypedArrayList(Point.CREATOR), s7_2.read(in, b9_2.CREATOR));
        }

        @Override
        public c9_2[] newArray(int size) {
            return new c9_2[size];
        }
    };

    public final String k;
    public final Rect l;
    public final List m;
    public final String n;
    public final s7_2 o;
    public final float p;
    public final float q;

    public c9_2(float confidence, float angle, Rect rect, String text, String language, List points, s7_2 elements) {
        this.k = text;
        this.l = rect;
        this.m = points;
        this.n = language;
        this.o = elements;
        this.p = confidence;
        this.q = angle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeFloat(p);
        out.writeFloat(q);
        out.writeTypedObject(l, flags);
        out.writeString(k);
        out.writeString(n);
        out.writeTypedList(m);
        out.writeTypedList((List) o);
    }
}
