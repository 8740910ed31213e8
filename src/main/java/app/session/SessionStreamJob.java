/*
 * Runs suspend blocks against one session that a SessionManager looks up by sessionId, with label
 * set at construction and kept by create. Label 0 hands a SessionResultForwarder, wrapped in a
 * DispatchAdapter, to generateResponseAsync; a failure to start goes out as an error map through
 * ResultDispatcher, and the MessageReply is answered either way. Labels 1 and 2 generate a full
 * response into a ResultCallback or cancel generation and reply, while label 3 stores the Long in
 * sessionId under a preferences key. invoke builds a copy via create and runs it with Unit.
 */
package app.session;

import android.util.Log;

import java.util.Map;

import inference.InferenceSession;

import mediapipe.MediaPipeSession;

public final class SessionStreamJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * A ResultCallback for labels 0 to 2, the PreferencesKey for label 3.
     */
    public final Object callback;
    public final int label;
    /**
     * Holds the SessionManager for labels 0 to 2. For label 3 it holds the receiver that create
     * assigns.
     */
    public Object session;
    /**
     * The session to look up for labels 0 to 2; for label 3 the value that is stored.
     */
    public final long sessionId;

    /**
     * Only label 1 uses this constructor.
     */
    public SessionStreamJob(ResultCallback callback, SessionManager session, long sessionId, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.label = 1;
        this.callback = callback;
        this.session = session;
        this.sessionId = sessionId;
    }

    /**
     * create uses this for labels 0 and 2, passing the same label through.
     */
    public SessionStreamJob(SessionManager session, long sessionId, kotlin.jvm.functions.Function1 callback, kotlin.coroutines.Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.session = session;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    /**
     * Label 3 leaves session null until create sets it to the receiver.
     */
    public SessionStreamJob(r0.PreferencesKey key, long value, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.label = 3;
        this.callback = key;
        this.sessionId = value;
    }

    @Override
    public final Object invoke(Object invoke, Object listener) {
        // Labels above 2 expect r0.MutablePreferences as receiver; the rest expect a
        // CoroutineScope.
        switch (this.label) {
            case 0:
                return ((SessionStreamJob) create((kotlinx.coroutines.CoroutineScope) invoke, (kotlin.coroutines.Continuation) listener)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                return ((SessionStreamJob) create((kotlinx.coroutines.CoroutineScope) invoke, (kotlin.coroutines.Continuation) listener)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 2:
                return ((SessionStreamJob) create((kotlinx.coroutines.CoroutineScope) invoke, (kotlin.coroutines.Continuation) listener)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((SessionStreamJob) create((r0.MutablePreferences) invoke, (kotlin.coroutines.Continuation) listener)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        switch (this.label) {
            case 0:
                return new SessionStreamJob((SessionManager) this.session, this.sessionId, (ResultCallback) this.callback, completion, 0);
            case 1:
                return new SessionStreamJob((ResultCallback) this.callback, (SessionManager) this.session, this.sessionId, completion);
            case 2:
                return new SessionStreamJob((SessionManager) this.session, this.sessionId, (ResultCallback) this.callback, completion, 2);
            default:
                SessionStreamJob sessionStreamJob = new SessionStreamJob((r0.PreferencesKey) this.callback, this.sessionId, completion);
                // For label 3 the receiver becomes session, the preferences that invokeSuspend
                // writes to.
                sessionStreamJob.session = obj;
                return sessionStreamJob;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Read once up front; target is the ResultCallback or, for label 3, the key.
        long id = this.sessionId;
        Object target = this.callback;
        switch (i) {
            case 0: {
                va.MessageReply reply = ((ResultCallback) target).reply;
                SessionManager manager = (SessionManager) this.session;
                // A failed resume value is rethrown here, before the lookup, and escapes the try
                // blocks below.
                kotlin.ResultKt.throwOnFailure(obj);
                try {
                    InferenceSession entry = SessionManager.findSession(id, manager);
                    MediaPipeSession streamingSession;
                    // Any entry that is not a MediaPipeSession, including null, is rejected. The
                    // IllegalStateException is reported through reply.
                    if (entry instanceof MediaPipeSession) {
                        streamingSession = (MediaPipeSession) entry;
                    } else {
                        streamingSession = null;
                    }
                    if (streamingSession == null) {
                        throw new IllegalStateException("Session " + id + " does not support tagged async streaming");
                    }
                    try {
                        // The forwarder carries id and manager, so each map it builds names the
                        // session it came from.
                        SessionResultForwarder forwarder = new SessionResultForwarder(id, manager);
                        streamingSession.llmSession.generateResponseAsync(new app.dispatch.DispatchAdapter(forwarder, 2));
                    } catch (Exception e) {
                        kotlin.Pair entry2 = new kotlin.Pair("code", "ERROR");
                        String str = e.getMessage();
                        // A null message falls back to generation failed; for id 7 the map is
                        // {code=ERROR, message=generation failed, sessionId=7}.
                        String message = str == null ? "generation failed" : str;
                        kotlin.Pair[] entries = new kotlin.Pair[3];
                        entries[0] = entry2;
                        entries[1] = new kotlin.Pair("message", message);
                        Long boxedId = new Long(id);
                        entries[2] = new kotlin.Pair("sessionId", boxedId);
                        Map content = kotlin.collections.MapsKt.mapOf(entries);
                        kotlinx.coroutines.CoroutineScope scope = manager.scope;
                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        // Launched on the main dispatcher in the manager's scope through
                        // ResultDispatcher label 1, and not awaited.
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ResultDispatcher(manager, content, null, 1));
                    }
                    // The reply is built the same way as in SessionJob: three strings on error, a
                    // one-element list holding null otherwise.
                    Throwable err = hb.ResultBox.exceptionOrNull(unit);
                    if (err != null) {
                        String[] parts = new String[3];
                        parts[0] = err.getClass().getSimpleName();
                        parts[1] = err.toString();
                        Throwable cause = err.getCause();
                        String stackTraceString = Log.getStackTraceString(err);
                        parts[2] = "Cause: " + cause + ", Stacktrace: " + stackTraceString;
                        reply.reply(kotlin.collections.CollectionsKt.listOf(parts));
                    } else {
                        reply.reply(kotlin.collections.CollectionsKt.listOf((Object) null));
                    }
                } catch (Exception e) {
                    Throwable th2 = hb.ResultBox.exceptionOrNull(new kotlin.Result.Failure(e));
                    if (th2 != null) {
                        reply.reply(kotlin.collections.CollectionsKt.listOf(new String[]{th2.getClass().getSimpleName(), th2.toString(),
                                "Cause: " + th2.getCause() + ", Stacktrace: " + Log.getStackTraceString(th2)}));
                    } else {
                        reply.reply(kotlin.collections.CollectionsKt.listOf((Object) null));
                    }
                }
                return unit;
            }
            case 1: {
                ResultCallback taskResultCallback = (ResultCallback) target;
                // A failed resume is rethrown here and never reaches the callback.
                kotlin.ResultKt.throwOnFailure(obj);
                try {
                    // A missing or non-MediaPipeSession entry throws here, and the catch reports it to the
                    // callback as a failure.
                    String str2 = ((MediaPipeSession) SessionManager.findSession(id, (SessionManager) this.session)).generateResponse();
                    // The callback receives the full text wrapped in a ResultBox; failures go to
                    // the same callback as a failed ResultBox.
                    taskResultCallback.invoke(new hb.ResultBox(str2));
                } catch (Exception e) {
                    kotlin.Result.Failure failure = new kotlin.Result.Failure(e);
                    taskResultCallback.invoke(new hb.ResultBox(failure));
                }
                return unit;
            }
            case 2: {
                va.MessageReply reply = ((ResultCallback) target).reply;
                kotlin.ResultKt.throwOnFailure(obj);
                try {
                    ((MediaPipeSession) SessionManager.findSession(id, (SessionManager) this.session)).cancelGeneration();
                    Throwable err = hb.ResultBox.exceptionOrNull(unit);
                    if (err != null) {
                        String[] parts = new String[3];
                        parts[0] = err.getClass().getSimpleName();
                        parts[1] = err.toString();
                        Throwable cause = err.getCause();
                        String stackTraceString = Log.getStackTraceString(err);
                        parts[2] = "Cause: " + cause + ", Stacktrace: " + stackTraceString;
                        reply.reply(kotlin.collections.CollectionsKt.listOf(parts));
                    } else {
                        reply.reply(kotlin.collections.CollectionsKt.listOf((Object) null));
                    }
                } catch (Exception e) {
                    Throwable th2 = hb.ResultBox.exceptionOrNull(new kotlin.Result.Failure(e));
                    if (th2 != null) {
                        reply.reply(kotlin.collections.CollectionsKt.listOf(new String[]{th2.getClass().getSimpleName(), th2.toString(),
                                "Cause: " + th2.getCause() + ", Stacktrace: " + Log.getStackTraceString(th2)}));
                    } else {
                        reply.reply(kotlin.collections.CollectionsKt.listOf((Object) null));
                    }
                }
                return unit;
            }
            default: {
                // session holds the preferences receiver that create stored.
                r0.MutablePreferences preferences = (r0.MutablePreferences) this.session;
                kotlin.ResultKt.throwOnFailure(obj);
                // The value is boxed as a Long, so sessionId 42 is stored as 42L under the
                // captured key.
                preferences.set((r0.PreferencesKey) target, new Long(id));
                return unit;
            }
        }
    }
}
