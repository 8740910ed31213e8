// Stand-in for the shaded collections library's Optional holding a value.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class k7_2 extends j7_2 {
    private final Object value;

    public k7_2(Object value) {
        this.value = value;
    }

    @Override
    public Object a() {
        return value;
    }

    @Override
    public boolean c() {
        return true;
    }
}
