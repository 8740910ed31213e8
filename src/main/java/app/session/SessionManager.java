package app.session;

import app.sync.registry.w9_2;

import android.content.Context;

import hc.c1_2;
import hc.i1_2;
import hc.x;

import java.util.LinkedHashMap;

public final class SessionManager implements SessionApi, va.h_2 {
    public final Context context;
    public va.g_2 listener;
    public final Object lock;
    public i1_2 job;
    public final Object sessionLock;
    public final nc.c_2 scope;
    public final LinkedHashMap<Long, ba.d_2> sessions;
    public volatile ba.c_2 session;
    public volatile ca.b_2 store;

    public SessionManager(Context context) {
        this.context = context;
        nc.c_2 a = x.b(w9_2.c(pc.d_2.m, x.d()));
        this.scope = a;
        this.lock = new Object();
        this.sessions = new LinkedHashMap<>();
        this.sessionLock = new Object();
    }

    /**
     * Throws IllegalStateException for an unknown id instead of returning null.
     */
    public static final ba.d_2 findSession(long sessionId, SessionManager sessionManager) {
        synchronized (sessionManager.sessionLock) {
            ba.d_2 session = (ba.d_2) sessionManager.sessions.get(Long.valueOf(sessionId));
            if (session == null) {
                throw new IllegalStateException("Session " + sessionId + " not found");
            }
            return session;
        }
    }

    @Override
    public final void g(va.g_2 sink) {
        // Cancel the earlier job first so it stops before a job for the new sink is started.
        c1_2 previousJob = this.job;
        if (previousJob != null) {
            previousJob.g(null);
        }
        this.listener = sink;
        // The session is read under the lock. With no session, no job starts and the sink is only
        // stored.
        synchronized (this.lock) {
            ba.c_2 current = this.session;
            if (current != null) {
                this.job = x.r(this.scope, null, null, new SessionTask(current, sink, null, 3), 3);
                return;
            }
        }
    }

    @Override
    public final void onCancel() {
        c1_2 currentJob = this.job;
        if (currentJob != null) {
            currentJob.g(null);
        }
        // Clearing both means a later call to g starts with no leftover job or sink.
        this.job = null;
        this.listener = null;
    }
}
