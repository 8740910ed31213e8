// Stand-in for MediaPipe's LlmInferenceSession: collects the query chunks (and counts images/audio clips, where the
// session's graph options enable them) and answers with the query's words in reverse order, whole or streamed a
// word at a time on a background thread; a streamed answer can be cancelled. No model runs.
package com.google.mediapipe.tasks.genai.llminference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public final class LlmInferenceSession implements AutoCloseable {
    private final LlmInference llm;
    private final LlmInferenceSessionOptions options;
    private final StringBuilder query = new StringBuilder();
    private int images;
    private volatile boolean cancelled;
    private volatile Thread running;
    private volatile boolean closed;

    private LlmInferenceSession(LlmInference llm, LlmInferenceSessionOptions options) {
        this.llm = llm;
        this.options = options;
    }

    public static LlmInferenceSession createFromOptions(LlmInference llm, LlmInferenceSessionOptions options) {
        if (llm.closed) {
            throw new IllegalStateException("The model is closed");
        }
        return new LlmInferenceSession(llm, options);
    }

    public synchronized void addQueryChunk(String text) {
        checkOpen();
        query.append(text).append(' ');
    }

    /**
     * Image bytes are only counted, not read, and the count resets with each answer.
     */
    public synchronized void addImage(byte[] image) {
        checkOpen();
        if (!options.graphOptions().map(GraphOptions::enableVisionModality).orElse(false)) {
            throw new IllegalStateException("Vision modality is not enabled for this session");
        }
        if (images >= llm.options.maxNumImages()) {
            throw new IllegalStateException("Too many images: the model accepts " + llm.options.maxNumImages());
        }
        images++;
    }

    /**
     * The audio bytes are ignored after the checks; only the text shapes the answer.
     */
    public synchronized void addAudio(byte[] audio) {
        checkOpen();
        if (!options.graphOptions().map(GraphOptions::enableAudioModality).orElse(false)
                || !llm.options.audioModelOptions().isPresent()) {
            throw new IllegalStateException("Audio modality is not enabled for this session");
        }
    }

    public int sizeInTokens(String text) {
        return llm.sizeInTokens(text);
    }

    public String generateResponse() {
        return String.join(" ", answer());
    }

    public synchronized void generateResponseAsync(ProgressListener<String> listener) {
        if (running != null) {
            throw new IllegalStateException("Previous invocation still processing. Wait for done=true.");
        }
        List<String> words = answer();
        cancelled = false;
        running = new Thread(() -> {
            for (int i = 0; i < words.size() && !cancelled; i++) {
                // Each streamed word waits a fixed 100 ms; the timing reflects no model work.
                sleep();
                boolean last = i == words.size() - 1;
                if (!cancelled) {
                    listener.run(last ? words.get(i) : words.get(i) + " ", last);
                }
            }
            synchronized (this) {
                running = null;
            }
            if (cancelled || words.isEmpty()) {
                listener.run(null, true);
            }
        }, "llm-stand-in");
        running.start();
    }

    public void cancelGenerateResponseAsync() {
        cancelled = true;
    }

    @Override
    public void close() {
        cancelled = true;
        closed = true;
    }

    private synchronized List<String> answer() {
        checkOpen();
        int tokens = llm.sizeInTokens(query.toString());
        // Only the query's word count is checked against maxTokens, which in MediaPipe bounds
        // input and output tokens together.
        if (tokens > llm.options.maxTokens()) {
            throw new IllegalStateException("Input is too long: " + tokens + " tokens, the maximum is " + llm.options.maxTokens());
        }
        List<String> words = new ArrayList<>();
        for (String word : query.toString().trim().split("\\s+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        Collections.reverse(words);
        // Clearing the query forgets earlier turns; MediaPipe's session keeps prior queries and
        // responses in its context.
        query.setLength(0);
        images = 0;
        return words;
    }

    private void checkOpen() {
        if (closed || llm.closed) {
            throw new IllegalStateException("The session is closed");
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public abstract static class LlmInferenceSessionOptions {
        public abstract int topK();

        public abstract float topP();

        public abstract float temperature();

        public abstract int randomSeed();

        public abstract Optional<String> loraPath();

        public abstract Optional<GraphOptions> graphOptions();

        public abstract Optional<Long> constraintHandle();

        public abstract Optional<PromptTemplates> promptTemplates();

        public abstract Builder toBuilder();

        public static Builder builder() {
            return new AutoValue_LlmInferenceSession_LlmInferenceSessionOptions.Builder();
        }

        public abstract static class Builder {
            public abstract Builder setTopK(int topK);

            public abstract Builder setTopP(float topP);

            public abstract Builder setTemperature(float temperature);

            public abstract Builder setRandomSeed(int randomSeed);

            public abstract Builder setLoraPath(String loraPath);

            public abstract Builder setGraphOptions(GraphOptions graphOptions);

            public abstract Builder setConstraintHandle(long constraintHandle);

            public abstract Builder setPromptTemplates(PromptTemplates promptTemplates);

            public abstract LlmInferenceSessionOptions autoBuild();
        }
    }
}
