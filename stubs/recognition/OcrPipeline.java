// Stand-in for the OCR pipeline of the native text recognition library (no models: text is read from luminance).
package recognition;

import android.content.Context;

import com.google.android.libraries.vision.visionkit.pipeline.alt.b_2;

public final class OcrPipeline extends b_2 {
    public OcrPipeline(Context context, PipelineConfig config) {
        super(config.languageHint, config.lowLatency);
    }

    public boolean start() {
        return b.start(c);
    }
}
