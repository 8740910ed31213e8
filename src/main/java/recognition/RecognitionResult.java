/*
 * Immutable record of one recognition: its status, the d9_2 text, the s7_2 extra and whether it
 * was a first run.
 */
package recognition;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.d9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.s7_2;

/** Outcome of recognising one frame. */
public final class RecognitionResult {
    public final PipelineStatus status;
    public final d9_2 text;
    public final s7_2 extra;
    public final boolean firstRun;

    public RecognitionResult(PipelineStatus status, d9_2 text, s7_2 extra, boolean firstRun) {
        this.status = status;
        this.text = text;
        this.extra = extra;
        this.firstRun = firstRun;
    }

    /**
     * Whatever the status holds, the result has no text, s7_2.o as extra and firstRun false.
     */
    public static RecognitionResult failure(PipelineStatus status) {
        return new RecognitionResult(status, null, s7_2.o, false);
    }
}
