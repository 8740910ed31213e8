/*
 * Builds and starts an OcrPipeline for the given context and config on the first successful call
 * and keeps it afterwards. A failed start() gives code 1 with a k7_2 wrapping a RemoteException;
 * otherwise the result is code 0 with h7_2.k.
 */
package pipeline;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.k7_2;

import recognition.OcrPipeline;
import recognition.PipelineConfig;
import recognition.PipelineStatus;

/** Creates and starts the OCR pipeline for a config, once. */
public final class PipelineManager {
    private final Context context;
    private final PipelineConfig config;
    public OcrPipeline visionPipeline;
    public boolean started;
    public boolean firstRun = true;

    public PipelineManager(Context context, PipelineConfig config) {
        this.context = context;
        this.config = config;
    }

    public PipelineStatus ensureInitialized() {
        if (!started) {
            OcrPipeline created = new OcrPipeline(context, config);
            // On failure neither field is set, so the next call builds a fresh pipeline and tries
            // again.
            if (!created.start()) {
                return new PipelineStatus(1, new k7_2(new RemoteException("Failed to start the OCR pipeline.")));
            }
            visionPipeline = created;
            started = true;
        }
        return new PipelineStatus(0, h7_2.k);
    }
}
