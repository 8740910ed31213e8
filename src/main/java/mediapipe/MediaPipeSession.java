package mediapipe;

import com.google.mediapipe.tasks.genai.llminference.LlmInferenceSession;

import inference.InferenceSession;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableSharedFlow;

/** One MediaPipe session on a model, streaming its untagged partial results into the model's flow. */
public final class MediaPipeSession implements InferenceSession {
    public final MutableSharedFlow<Pair<String, Boolean>> partialResults;
    public final LlmInferenceSession llmSession;

    public MediaPipeSession(MutableSharedFlow<Pair<String, Boolean>> partialResults, LlmInferenceSession session) {
        this.partialResults = partialResults;
        this.llmSession = session;
    }

    /** Generates the whole response. */
    public String generateResponse() {
        return llmSession.generateResponse();
    }

    public void cancelGeneration() {
        llmSession.cancelGenerateResponseAsync();
    }

    public void close() {
        llmSession.close();
    }
}
