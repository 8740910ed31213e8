// Stand-in for ML Kit's text recognizer Binder interface (ITextRecognizer).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.os.IInterface;

/** The text recognizer's Binder interface. */
public interface w8_2 extends IInterface {
}
