package lines;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.c9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i7_2;

/** Functions over recognised lines, chosen by mode; mode 18 gives a line's text. */
public final class LineFunctions implements i7_2 {
    private final int mode;

    public LineFunctions(int mode) {
        this.mode = mode;
    }

    @Override
    public Object a(Object line) {
        if (mode != 18) {
            throw new IllegalStateException("Unknown mode " + mode);
        }
        return ((c9_2) line).k;
    }
}
