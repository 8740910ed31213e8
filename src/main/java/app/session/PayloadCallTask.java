/*
 * Applies one payload to the manager's current session and replies once through the callback with
 * the result or the failure. invoke checks that a session exists. apply, which SessionPayloadTask
 * also uses, picks the operation by kind.
 */
package app.session;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import mediapipe.MediaPipeSession;

/**
 * Hands a payload to the current session: kind 4 counts its tokens (replies a Long), 2 adds text, 1 an image,
 * 0 an audio clip.
 */
public final class PayloadCallTask implements Function2<Object, Object, Object> {
    private final SessionManager manager;
    private final Object payload;
    private final ResultCallback callback;
    private final int kind;

    public PayloadCallTask(SessionManager manager, Object payload, ResultCallback callback, Continuation<?> completion, int kind) {
        this.manager = manager;
        this.payload = payload;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object outcome;
        try {
            MediaPipeSession store = manager.store;
            // With no current session this throws an IllegalStateException, which becomes a
            // failure reply like any other exception.
            if (store == null) {
                throw new IllegalStateException("Session not created");
            }
            outcome = apply(store, payload, kind);
        } catch (Exception e) {
            outcome = new Result.Failure(e);
        }
        callback.invoke(new hb.ResultBox(outcome));
        return kotlin.Unit.INSTANCE;
    }

    static Object apply(MediaPipeSession session, Object payload, int kind) {
        switch (kind) {
            case 4:
                // The int token count is widened to a Long, the type the codec uses for integers.
                return (long) session.llmSession.sizeInTokens((String) payload);
            case 2:
                session.llmSession.addQueryChunk((String) payload);
                break;
            case 1:
                session.llmSession.addImage((byte[]) payload);
                break;
            // Every kind not listed here, not just 0, adds audio. A payload of the wrong type
            // throws a ClassCastException and ends as a failure reply.
            default:
                session.llmSession.addAudio((byte[]) payload);
        }
        return kotlin.Unit.INSTANCE;
    }
}
