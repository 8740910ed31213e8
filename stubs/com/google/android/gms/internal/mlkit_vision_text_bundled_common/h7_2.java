// Stand-in for the shaded collections library's empty Optional.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class h7_2 extends j7_2 {
    public static final h7_2 k = new h7_2();

    private h7_2() {
    }

    @Override
    public Object a() {
        throw new IllegalStateException("No value present");
    }

    @Override
    public boolean c() {
        return false;
    }
}
