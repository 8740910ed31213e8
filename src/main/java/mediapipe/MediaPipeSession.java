package mediapipe;

import com.google.mediapipe.tasks.genai.llminference.LlmInferenceSession;

import inference.InferenceSession;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** One MediaPipe session (c) on a model, streaming its untagged partial results into the model's flow (a). */
public final class MediaPipeSession implements InferenceSession {
    public final MutableSharedFlow<Pair<String, Boolean>> a;
    public final LlmInferenceSession c;

    public MediaPipeSession(MutableSharedFlow<Pair<String, Boolean>> partialResults, LlmInferenceSession session) {
        this.a = partialResults;
        this.c = session;
    }

    /** Stops a streamed generation. */
    public void b() {
        cancelGeneration();
    }

    /** Generates the whole response. */
    public String d() {
        return c.generateResponse();
    }

    public void cancelGeneration() {
        c.cancelGenerateResponseAsync();
    }

    public void close() {
        c.close();
    }
}
