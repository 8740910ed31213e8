// Stand-in for the shaded collections library's Function.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import app.contacts2.MapFunction;

/** A function from one value to another: {@link MapFunction} under the name {@code a}. */
public interface i7_2 extends MapFunction {
    Object a(Object input);

    @Override
    default Object apply(Object input) {
        return a(input);
    }
}
