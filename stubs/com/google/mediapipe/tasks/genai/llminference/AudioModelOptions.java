// Stand-in for MediaPipe's LLM AudioModelOptions: the options parent of AutoValue_AudioModelOptions.
package com.google.mediapipe.tasks.genai.llminference;

public abstract class AudioModelOptions {
    public abstract int maxAudioSequenceLength();

    public static Builder builder() {
        return new AutoValue_AudioModelOptions.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setMaxAudioSequenceLength(int maxAudioSequenceLength);

        public abstract AudioModelOptions autoBuild();
    }
}
