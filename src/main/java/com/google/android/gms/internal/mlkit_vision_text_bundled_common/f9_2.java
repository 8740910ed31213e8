/*
 * A recognised symbol with no parts of its own; unlike ScoredText it parcels text, box and corners
 * first and its confidence and angle last.
 */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** A recognised symbol. */
public final class f9_2 implements Parcelable {
    public static final Parcelable.Creator<f9_2> CREATOR = new Parcelable.Creator<f9_2>() {
        @Override
        public f9_2 createFromParcel(Parcel in) {
            // The two trailing readFloat calls give confidence then angle, the order the
            // constructor takes them and writeToParcel writes them.
            return new f9_2(in.readString(), in.readTypedObject(Rect.CREATOR), in.createTypedArrayList(Point.CREATOR),
                    in.readFloat(), in.readFloat());
        }

        @Override
        public f9_2[] newArray(int size) {
            return new f9_2[size];
        }
    };

    public final String k;
    public final Rect l;
    public final List m;
    public final float n;
    public final float o;

    public f9_2(String text, Rect rect, List points, float confidence, float angle) {
        this.k = text;
        this.l = rect;
        this.m = points;
        this.n = confidence;
        this.o = angle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(k);
        // A null box is carried by writeTypedObject's marker and read back as null by
        // readTypedObject.
        out.writeTypedObject(l, flags);
        out.writeTypedList(m);
        out.writeFloat(n);
        out.writeFloat(o);
    }
}
