/*
 * Opens a new LLM inference session from the loaded model and installs it as the manager's single
 * current session, then reports the outcome through the callback. invoke holds manager.lock while
 * it opens the new session, closes the previous one and stores the replacement, so two such tasks
 * cannot interleave those steps. open is shared with CreateSessionWithIdTask. It turns the
 * plug-in's loosely typed options into MediaPipe session options.
 */
package app.session;

import com.google.mediapipe.tasks.genai.llminference.GraphOptions;
import com.google.mediapipe.tasks.genai.llminference.LlmInferenceSession;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import mediapipe.MediaPipeModel;
import mediapipe.MediaPipeSession;

/** Opens a session on the model with the given options and makes it the current session (closing the old one). */
public final class CreateSessionTask implements Function2<Object, Object, Object> {
    private final SessionManager manager;
    private final ResultCallback callback;
    private final double temperature;
    private final long randomSeed;
    private final long topK;
    private final Double topP;
    private final String loraPath;
    private final Boolean enableVision;
    private final Boolean enableAudio;

    public CreateSessionTask(SessionManager manager, ResultCallback callback, double temperature, long randomSeed, long topK,
            Double topP, String loraPath, Boolean enableVision, Boolean enableAudio, String unusedText, Boolean unusedFlag,
            Continuation<?> completion) {
        this.manager = manager;
        this.callback = callback;
        this.temperature = temperature;
        this.randomSeed = randomSeed;
        this.topK = topK;
        this.topP = topP;
        this.loraPath = loraPath;
        this.enableVision = enableVision;
        this.enableAudio = enableAudio;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Unit means success. Any exception from opening or closing replaces it with a
        // Result.Failure, and the callback is called once either way.
        Object outcome = kotlin.Unit.INSTANCE;
        try {
            synchronized (manager.lock) {
                // The new session is opened before the old one is closed, so if opening throws,
                // the current session stays in place untouched.
                MediaPipeSession session = open(manager, temperature, randomSeed, topK, topP, loraPath, enableVision, enableAudio);
                MediaPipeSession old = manager.store;
                if (old != null) {
                    old.close();
                }
                manager.store = session;
            }
        } catch (Exception e) {
            outcome = new Result.Failure(e);
        }
        callback.invoke(new hb.ResultBox(outcome));
        return kotlin.Unit.INSTANCE;
    }

    static MediaPipeSession open(SessionManager manager, double temperature, long randomSeed, long topK, Double topP,
            String loraPath, Boolean enableVision, Boolean enableAudio) {
        // Throws when no model is loaded or the model has no inference engine, and callers turn
        // this into a failure reply.
        MediaPipeModel model = (MediaPipeModel) manager.session;
        if (model == null || model.llmInference == null) {
            throw new IllegalStateException("Model not initialized");
        }
        // The narrowing casts drop high bits, so a seed of 4294967297 becomes 1. A null topP falls
        // back to 0.95, and a null vision or audio flag counts as false. The token cost calculator
        // is always enabled.
        LlmInferenceSession.LlmInferenceSessionOptions.Builder options = LlmInferenceSession.LlmInferenceSessionOptions.builder()
                .setTemperature((float) temperature)
                .setRandomSeed((int) randomSeed)
                .setTopK((int) topK)
                .setTopP(topP == null ? 0.95f : topP.floatValue())
                .setGraphOptions(GraphOptions.builder()
                        .setIncludeTokenCostCalculator(true)
                        .setEnableVisionModality(Boolean.TRUE.equals(enableVision))
                        .setEnableAudioModality(Boolean.TRUE.equals(enableAudio))
                        .autoBuild());
        // loraPath is applied only when it is non-null; otherwise the builder keeps its default.
        if (loraPath != null) {
            options.setLoraPath(loraPath);
        }
        return new MediaPipeSession(model.partialResults, LlmInferenceSession.createFromOptions(model.llmInference, options.autoBuild()));
    }
}
