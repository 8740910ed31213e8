/*
 * Frame metadata parcelled as four ints, format, width, height and rotation, and read back by its
 * CREATOR in that same order.
 */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.os.Parcel;
import android.os.Parcelable;

/** Metadata of one frame: format {@link #k}, width {@link #l}, height {@link #m}, rotation {@link #n} (quarter turns). */
public final class u8_2 implements Parcelable {
    public static final Parcelable.Creator<u8_2> CREATOR = new Parcelable.Creator<u8_2>() {
        @Override
        public u8_2 createFromParcel(Parcel in) {
            // The reads map by position onto the constructor's format, width, height and rotation;
            // for example ints f, 640, 480, 1 give width 640, height 480 and rotation 1.
            return new u8_2(in.readInt(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public u8_2[] newArray(int size) {
            return new u8_2[size];
        }
    };

    public final int k;
    public final int l;
    public final int m;
    public final int n;

    public u8_2(int format, int width, int height, int rotation) {
        this.k = format;
        this.l = width;
        this.m = height;
        this.n = rotation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // All four fields are plain ints, so changing this write order without changing the
        // CREATOR would swap values with no error.
        out.writeInt(k);
        out.writeInt(l);
        out.writeInt(m);
        out.writeInt(n);
    }
}
