package mediapipe;

import android.content.Context;

import app.inference.LlmRequest;
import app.session.ComputeUnit;

import com.google.mediapipe.tasks.genai.llminference.AudioModelOptions;
import com.google.mediapipe.tasks.genai.llminference.LlmInference;

import inference.InferenceModel;

import java.util.Collections;

import kotlin.Pair;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The MediaPipe model: the LlmInference built from the init arguments, the flow of untagged partial results
 * (text, done) that its current session streams into, and the flow of its errors that the stream forwards (the
 * engine's options carry no error listener, so no engine error is fed into it).
 */
public final class MediaPipeModel implements InferenceModel {
    public final Context context;
    public volatile LlmInference llmInference;
    public final MutableSharedFlow<Pair<String, Boolean>> partialResults =
            SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    public final MutableSharedFlow<Throwable> errors = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);

    public MediaPipeModel(Context context) {
        this.context = context;
    }

    public void run(LlmRequest request) {
        LlmInference.LlmInferenceOptions.Builder options = LlmInference.LlmInferenceOptions.builder()
                .setModelPath(request.modelPath)
                .setMaxTokens(request.maxTokens)
                .setMaxTopK(64)
                .setMaxNumImages(request.maxNumImages == null ? 0 : request.maxNumImages)
                .setSupportedLoraRanks(request.loraRanks == null ? Collections.emptyList() : request.loraRanks);
        if (request.computeUnit == ComputeUnit.CPU) {
            options.setPreferredBackend(LlmInference.Backend.CPU);
        } else if (request.computeUnit == ComputeUnit.GPU) {
            options.setPreferredBackend(LlmInference.Backend.GPU);
        }
        if (Boolean.TRUE.equals(request.supportAudio)) {
            options.setAudioModelOptions(AudioModelOptions.builder().setMaxAudioSequenceLength(request.maxTokens).autoBuild());
        }
        llmInference = LlmInference.createFromOptions(context, options.autoBuild());
    }
}
