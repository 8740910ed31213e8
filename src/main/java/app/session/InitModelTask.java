package app.session;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Loads a model and installs it in the manager: runs SuspendTask's kind 0, which replies through the callback. */
public final class InitModelTask implements Function2<Object, Object, Object> {
    private final SuspendTask body;

    public InitModelTask(String modelPath, long maxTokens, List loraRanks, ComputeUnit computeUnit, Long maxNumImages,
            Boolean supportAudio, SessionManager manager, ResultCallback callback, Continuation<?> completion) {
        this.body = new SuspendTask(0, modelPath, loraRanks, computeUnit, maxNumImages, supportAudio, manager, callback, maxTokens);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return body.invoke((Continuation<Object>) continuation);
    }
}
