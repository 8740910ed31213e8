// Stand-in for one item of the native OCR result: its type, parent index, text, confidence, box and language.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import results.Box;
import results.Language;

public final class q {
    private final int type;
    private final int parent;
    private final String text;
    private final float confidence;
    private final Box box;
    private final Language language;

    public q(int type, int parent, String text, float confidence, Box box, Language language) {
        this.type = type;
        this.parent = parent;
        this.text = text;
        this.confidence = confidence;
        this.box = box;
        this.language = language;
    }

    public String o() {
        return text;
    }

    public int p() {
        return type;
    }

    public float q() {
        return confidence;
    }

    public int r() {
        return parent;
    }

    public Box s() {
        return box;
    }

    public Language t() {
        return language;
    }
}
