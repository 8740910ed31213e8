// Stand-in for the shaded collections library's immutable list builder.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.ArrayList;

/** Collects the entries of an {@link s7_2}. */
public final class n7_2 {
    private final ArrayList<Object> entries = new ArrayList<>();

    public n7_2 a(Object entry) {
        entries.add(entry);
        return this;
    }

    public s7_2 b() {
        return new s7_2(entries.toArray(), entries.size());
    }
}
