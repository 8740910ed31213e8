/*
 * Runs one stream-forwarding job per kind, or spawns both jobs for kind 3.
 */
package app.session;

import inference.InferenceModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Forwards a model's streams to an event sink: kind 0 its partial results, 1 its errors (StopTask's bodies);
 * kind 3 starts both as children of its job.
 */
public final class SessionTask implements Function2<Object, Object, Object> {
    private final InferenceModel model;
    private final va.EventSink sink;
    private final int kind;

    public SessionTask(InferenceModel model, va.EventSink sink, Continuation<?> completion, int kind) {
        this.model = model;
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind != 3) {
            // Kinds other than 3 run StopTask's body directly in this coroutine and return
            // whatever it returns.
            return new StopTask(model, sink, kind).invoke((Continuation<? super kotlin.Unit>) continuation);
        }
        // Each child is launched in the given scope, with kinds 0 and 1. This call returns Unit at
        // once without waiting for them, and they run as children of the scope's job.
        for (int child = 0; child < 2; child++) {
            BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SessionTask(model, sink, null, child));
        }
        return kotlin.Unit.INSTANCE;
    }
}
