/*
 * Suspend block that hands a captured result map to the SessionManager's listener sink, on
 * whatever dispatcher it is launched with. Labels 0 and 1 build the same kind of copy in create
 * and run identical steps in invokeSuspend, so the label only travels from one instance to its
 * copy.
 */
package app.session;

import java.util.Map;

public final class ResultDispatcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int label;
    public final SessionManager session;
    public final Object result;

    public ResultDispatcher(SessionManager session, Map result, kotlin.coroutines.Continuation completion, int label) {
        super(2, completion);
        // Kept so create can pass the same label to the copy it builds.
        this.label = label;
        this.session = session;
        this.result = result;
    }

    @Override
    public final Object invoke(Object invoke, Object value) {
        kotlinx.coroutines.CoroutineScope up = (kotlinx.coroutines.CoroutineScope) invoke;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) value;
        switch (this.label) {
            case 0:
                return ((ResultDispatcher) create(up, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((ResultDispatcher) create(up, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        switch (this.label) {
            case 0:
                return new ResultDispatcher(this.session, (Map) this.result, completion, 0);
            default:
                return new ResultDispatcher(this.session, (Map) this.result, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                // Rethrows if the resume value is a failure, so no result is sent after a failed
                // resume.
                kotlin.ResultKt.throwOnFailure(obj);
                // listener is read when the block runs, not when it is built, so a sink set or
                // cleared in between is what counts; with no sink the map is not sent anywhere.
                va.EventSink listener = this.session.listener;
                if (listener != null) {
                    listener.success(this.result);
                }
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                va.EventSink listener2 = this.session.listener;
                if (listener2 != null) {
                    listener2.success(this.result);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
