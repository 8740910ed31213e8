// Stand-in for the shaded collections library's Optional.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/** An optional value: {@link k7_2} holds one, {@link h7_2#k} holds none. */
public abstract class j7_2 {
    public abstract Object a();

    public abstract boolean c();
}
