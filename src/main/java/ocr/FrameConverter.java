package ocr;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.u8_2;
import com.google.android.libraries.vision.visionkit.pipeline.alt.Frame;

import java.nio.ByteBuffer;

public final class FrameConverter {
    private FrameConverter() {
    }

    /** Wraps NV21 bytes as a pipeline frame, with the pipeline's rotation code for the quarter turns of {@code meta}. */
    public static Frame toInputFrame(ByteBuffer nv21, u8_2 meta) {
        int rotation = meta.n == 1 ? 4 : meta.n == 2 ? 3 : meta.n == 3 ? 2 : 1;
        return new Frame(nv21, meta.l, meta.m, rotation, SystemClock.elapsedRealtime() * 1000L);
    }
}
