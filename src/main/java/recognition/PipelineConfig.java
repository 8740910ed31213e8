/*
 * Immutable holder of the label, model directory, language hint and low-latency flag that
 * PipelineManager passes to OcrPipeline.
 */
package recognition;

/** Settings of the text recognition pipeline. */
public final class PipelineConfig {
    public final String configLabel;
    public final String modelDir;
    public final String languageHint;
    public final boolean lowLatency;

    public PipelineConfig(String configLabel, String modelDir, String languageHint, boolean lowLatency) {
        this.configLabel = configLabel;
        this.modelDir = modelDir;
        this.languageHint = languageHint;
        this.lowLatency = lowLatency;
    }
}
