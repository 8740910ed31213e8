/*
 * Keeps inference sessions keyed by id and streams output from the current model to one event
 * sink. findSession looks a session up under sessionLock and throws when the id is absent.
 * onListen cancels any running stream job and launches a new SessionTask on the IO scope for the
 * current model, while onCancel stops the job and drops the sink.
 */
package app.session;

import android.content.Context;

import java.util.LinkedHashMap;

import inference.InferenceModel;
import inference.InferenceSession;

import mediapipe.MediaPipeSession;

public final class SessionManager implements GemmaHostApi, va.StreamHandler {
    public final Context context;
    public va.EventSink listener;
    public final Object lock;
    public kotlinx.coroutines.Job job;
    public final Object sessionLock;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final LinkedHashMap<Long, InferenceSession> sessions;
    public volatile InferenceModel session;
    public volatile MediaPipeSession store;

    public SessionManager(Context context) {
        this.context = context;
        // Runs on the IO dispatcher under a supervisor job, so one failed child coroutine does not
        // cancel the others.
        kotlinx.coroutines.CoroutineScope a = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        this.scope = a;
        this.lock = new Object();
        this.sessions = new LinkedHashMap<>();
        this.sessionLock = new Object();
    }

    /**
     * Static helper that takes the manager explicitly; it reads the map under sessionLock, not the
     * lock that guards the model.
     */
    public static final InferenceSession findSession(long sessionId, SessionManager sessionManager) {
        synchronized (sessionManager.sessionLock) {
            InferenceSession session = (InferenceSession) sessionManager.sessions.get(Long.valueOf(sessionId));
            if (session == null) {
                // A missing id is an error rather than a null result, so callers never receive an
                // absent session.
                throw new IllegalStateException("Session " + sessionId + " not found");
            }
            return session;
        }
    }

    @Override
    public final void onListen(va.EventSink sink) {
        // Cancelling the earlier stream first means it stops before the new sink takes over.
        kotlinx.coroutines.Job previousJob = this.job;
        if (previousJob != null) {
            previousJob.cancel((java.util.concurrent.CancellationException) null);
        }
        this.listener = sink;
        synchronized (this.lock) {
            InferenceModel current = this.session;
            // With no current model the sink is still stored, but no job is started.
            if (current != null) {
                this.job = kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionTask(current, sink, null, 3));
                return;
            }
        }
    }

    @Override
    public final void onCancel() {
        kotlinx.coroutines.Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // Clearing both fields returns the manager to its state before any listen.
        this.job = null;
        this.listener = null;
    }
}
