package blocks;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.a9;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i7_2;

/** Functions over recognised blocks, chosen by mode; mode 18 gives a block's text. */
public final class BlockFunctions implements i7_2 {
    private final int mode;

    public BlockFunctions(int mode) {
        this.mode = mode;
    }

    @Override
    public Object a(Object block) {
        if (mode != 18) {
            throw new IllegalStateException("Unknown mode " + mode);
        }
        return ((a9) block).k;
    }
}
