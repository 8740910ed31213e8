// Stand-in for MediaPipe's LlmInference engine: "loads" the model file the options name (fails when it is missing)
// and counts tokens as whitespace-separated words; sessions (LlmInferenceSession) answer from their input.
package com.google.mediapipe.tasks.genai.llminference;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Optional;

public final class LlmInference implements AutoCloseable {
    final LlmInferenceOptions options;
    volatile boolean closed;

    private LlmInference(LlmInferenceOptions options) {
        this.options = options;
    }

    /**
     * Only checks that the file is readable; no model is loaded, so an invalid model passes, where
     * MediaPipe fails.
     */
    public static LlmInference createFromOptions(Context context, LlmInferenceOptions options) {
        File model = new File(options.modelPath());
        if (!model.isFile() || !model.canRead()) {
            throw new IllegalStateException("Failed to open model file: " + options.modelPath());
        }
        return new LlmInference(options);
    }

    /**
     * Counts whitespace-separated words, not tokenizer tokens: " a  b " gives 2, a blank text 0.
     */
    int sizeInTokens(String text) {
        String trimmed = text.trim();
        return trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
    }

    @Override
    public void close() {
        closed = true;
    }

    public enum Backend {
        CPU,
        GPU
    }

    public abstract static class LlmInferenceOptions {
        public abstract String modelPath();

        public abstract int maxTokens();

        public abstract int maxNumImages();

        public abstract int maxTopK();

        public abstract List<Integer> supportedLoraRanks();

        public abstract Optional<VisionModelOptions> visionModelOptions();

        public abstract Optional<AudioModelOptions> audioModelOptions();

        public abstract Optional<Backend> preferredBackend();

        public abstract Builder toBuilder();

        public static Builder builder() {
            return new AutoValue_LlmInference_LlmInferenceOptions.Builder();
        }

        public abstract static class Builder {
            public abstract Builder setModelPath(String modelPath);

            public abstract Builder setMaxTokens(int maxTokens);

            public abstract Builder setMaxNumImages(int maxNumImages);

            public abstract Builder setMaxTopK(int maxTopK);

            public abstract Builder setSupportedLoraRanks(List<Integer> supportedLoraRanks);

            public abstract Builder setVisionModelOptions(VisionModelOptions visionModelOptions);

            public abstract Builder setAudioModelOptions(AudioModelOptions audioModelOptions);

            public abstract Builder setPreferredBackend(Backend preferredBackend);

            public abstract LlmInferenceOptions autoBuild();
        }
    }
}
