// Stand-in for MediaPipe's LLM GraphOptions: the options parent of AutoValue_GraphOptions.
package com.google.mediapipe.tasks.genai.llminference;

public abstract class GraphOptions {
    public abstract boolean includeTokenCostCalculator();

    public abstract boolean enableVisionModality();

    public abstract boolean enableAudioModality();

    /**
     * Presets nothing; MediaPipe's builder() turns the token cost calculator on and both
     * modalities off.
     */
    public static Builder builder() {
        return new AutoValue_GraphOptions.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setIncludeTokenCostCalculator(boolean includeTokenCostCalculator);

        public abstract Builder setEnableVisionModality(boolean enableVisionModality);

        public abstract Builder setEnableAudioModality(boolean enableAudioModality);

        public abstract GraphOptions autoBuild();
    }
}
