package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/** A function from one value to another. */
public interface i7_2 {
    Object a(Object input);
}
