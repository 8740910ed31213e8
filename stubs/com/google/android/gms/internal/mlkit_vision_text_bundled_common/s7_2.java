// Stand-in for the shaded collections library's array-backed immutable list.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractList;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

/** An immutable list over the first {@link #n} entries of an array. */
public final class s7_2 extends AbstractList<Object> implements RandomAccess {
    public static final s7_2 o = new s7_2(new Object[0], 0);

    private final Object[] array;
    public final int n;

    public s7_2(Object[] array, int size) {
        this.array = array;
        this.n = size;
    }

    @Override
    public Object get(int index) {
        Objects.checkIndex(index, n);
        return array[index];
    }

    @Override
    public int size() {
        return n;
    }

    static s7_2 read(Parcel in, Parcelable.Creator<?> creator) {
        List<?> entries = in.createTypedArrayList(creator);
        return new s7_2(entries.toArray(), entries.size());
    }
}
