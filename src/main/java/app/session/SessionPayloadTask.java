/*
 * Looks up a session by id and applies a payload to it through PayloadCallTask.apply, then replies
 * once through the callback.
 */
package app.session;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import mediapipe.MediaPipeSession;

/** Hands a payload to the session of an id, as PayloadCallTask does for the current one (kind 4: count tokens). */
public final class SessionPayloadTask implements Function2<Object, Object, Object> {
    private final SessionManager manager;
    private final long sessionId;
    private final Object payload;
    private final ResultCallback callback;
    private final int kind;

    /**
     * Shortcut for counting the tokens of a text: it sets kind to 4 and reorders the arguments for
     * the full constructor.
     */
    public SessionPayloadTask(ResultCallback callback, SessionManager manager, long sessionId, String text, Continuation<?> completion) {
        this(manager, sessionId, text, callback, completion, 4);
    }

    public SessionPayloadTask(SessionManager manager, long sessionId, Object payload, ResultCallback callback, Continuation<?> completion, int kind) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.payload = payload;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object outcome;
        try {
            // Errors from the lookup or the cast are caught here as well, so they reach the caller
            // as a failure reply instead of escaping the task.
            outcome = PayloadCallTask.apply((MediaPipeSession) SessionManager.findSession(sessionId, manager), payload, kind);
        } catch (Exception e) {
            outcome = new Result.Failure(e);
        }
        callback.invoke(new hb.ResultBox(outcome));
        return kotlin.Unit.INSTANCE;
    }
}
