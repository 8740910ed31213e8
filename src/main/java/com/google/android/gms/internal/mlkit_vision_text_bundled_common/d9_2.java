/*
 * The recognition result for one frame, parcelled as its blocks followed by the full text.
 */
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** The text recognised in one frame: its blocks {@link #k} and full text {@link #l}. */
public final class d9_2 implements Parcelable {
    public static final Parcelable.Creator<d9_2> CREATOR = new Parcelable.Creator<d9_2>() {
        @Override
        public d9_2 createFromParcel(Parcel in) {
            // Blocks are read first with a9.CREATOR, each rebuilding its lines, words and symbols
            // in turn, then the full text; writeToParcel keeps the same order.
            return new d9_2(s7_2.read(in, a9.CREATOR), in.readString());
        }

        @Override
        public d9_2[] newArray(int size) {
            return new d9_2[size];
        }
    };

    public final s7_2 k;
    public final String l;

    public d9_2(s7_2 blocks, String text) {
        this.k = blocks;
        this.l = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Swapping these two writes would make the CREATOR try to read the text as the block list.
        out.writeTypedList((List) k);
        out.writeString(l);
    }
}
