package app.session;

import app.sync.registry.p8_2;
import app.sync.registry.x7_2;

import android.util.Log;

import hc.e0_2;
import hc.x;

import ib.v_2;

import java.util.Map;

/**
 * Label 0 starts tagged async streaming, 1 replies with d(), 2 calls b(), and 3 stores sessionId
 * as a Long under a key.
 */
public final class SessionStreamJob extends nb.h_2 implements vb.p_2 {
    public final Object callback;
    public final int label;
    /**
     * Holds the SessionManager for labels 0 to 2. For label 3 it holds the receiver that k
     * assigns.
     */
    public Object session;
    public final long sessionId;

    public SessionStreamJob(TaskResultCallback callback, SessionManager session, long sessionId, lb.c_2 completion) {
        super(2, completion);
        this.label = 1;
        this.callback = callback;
        this.session = session;
        this.sessionId = sessionId;
    }

    public SessionStreamJob(SessionManager session, long sessionId, vb.l_2 callback, lb.c_2 completion, int label) {
        super(2, completion);
        this.label = label;
        this.session = session;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    /**
     * Label 3 leaves session null until k sets it to the receiver.
     */
    public SessionStreamJob(r0.e_2 key, long value, lb.c_2 completion) {
        super(2, completion);
        this.label = 3;
        this.callback = key;
        this.sessionId = value;
    }

    @Override
    public final Object j(Object invoke, Object listener) {
        switch (this.label) {
            case 0:
                return ((SessionStreamJob) k((hc.u_2) invoke, (lb.c_2) listener)).n(hb.u_2.a);
            case 1:
                return ((SessionStreamJob) k((hc.u_2) invoke, (lb.c_2) listener)).n(hb.u_2.a);
            case 2:
                return ((SessionStreamJob) k((hc.u_2) invoke, (lb.c_2) listener)).n(hb.u_2.a);
            default:
                return ((SessionStreamJob) k((r0.c_2) invoke, (lb.c_2) listener)).n(hb.u_2.a);
        }
    }

    @Override
    public final lb.c_2 k(Object obj, lb.c_2 completion) {
        switch (this.label) {
            case 0:
                return new SessionStreamJob((SessionManager) this.session, this.sessionId, (TaskResultCallback) this.callback, completion, 0);
            case 1:
                return new SessionStreamJob((TaskResultCallback) this.callback, (SessionManager) this.session, this.sessionId, completion);
            case 2:
                return new SessionStreamJob((SessionManager) this.session, this.sessionId, (TaskResultCallback) this.callback, completion, 2);
            default:
                SessionStreamJob sessionStreamJob = new SessionStreamJob((r0.e_2) this.callback, this.sessionId, completion);
                sessionStreamJob.session = obj;
                return sessionStreamJob;
        }
    }

    @Override
    public final Object n(Object obj) {
        int i = this.label;
        hb.u_2 unit = hb.u_2.a;
        long id = this.sessionId;
        Object target = this.callback;
        switch (i) {
            case 0: {
                l6.i_2 reply = ((TaskResultCallback) target).reply;
                SessionManager manager = (SessionManager) this.session;
                x7_2.b(obj);
                try {
                    ba.d_2 entry = SessionManager.findSession(id, manager);
                    ca.b_2 streamingSession;
                    // Any entry that is not a ca.b_2, including null, is rejected. The
                    // IllegalStateException is reported through reply.
                    if (entry instanceof ca.b_2) {
                        streamingSession = (ca.b_2) entry;
                    } else {
                        streamingSession = null;
                    }
                    if (streamingSession == null) {
                        throw new IllegalStateException("Session " + id + " does not support tagged async streaming");
                    }
                    try {
                        SessionResultForwarder forwarder = new SessionResultForwarder(id, manager);
                        streamingSession.c.generateResponseAsync(new c6.l_2(forwarder, 2));
                    } catch (Exception e) {
                        hb.e_2 entry2 = new hb.e_2("code", "ERROR");
                        String str = e.getMessage();
                        String message = str == null ? "generation failed" : str;
                        hb.e_2[] entries = new hb.e_2[3];
                        entries[0] = entry2;
                        entries[1] = new hb.e_2("message", message);
                        Long boxedId = new Long(id);
                        entries[2] = new hb.e_2("sessionId", boxedId);
                        Map content = v_2.d(entries);
                        nc.c_2 scope = manager.scope;
                        pc.e_2 defaultDispatcher = e0_2.a;
                        x.r(scope, nc.n_2.a, null, new ResultDispatcher(manager, content, null, 1), 2);
                    }
                    Throwable err = hb.g_2.a(unit);
                    if (err != null) {
                        String[] parts = new String[3];
                        parts[0] = err.getClass().getSimpleName();
                        parts[1] = err.toString();
                        Throwable cause = err.getCause();
                        String stackTraceString = Log.getStackTraceString(err);
                        parts[2] = "Cause: " + cause + ", Stacktrace: " + stackTraceString;
                        reply.c(ib.k_2.d(parts));
                    } else {
                        reply.c(p8_2.c(null));
                    }
                } catch (Exception e) {
                    Throwable th2 = hb.g_2.a(new hb.f_2(e));
                    if (th2 != null) {
                        reply.c(ib.k_2.d(new String[]{th2.getClass().getSimpleName(), th2.toString(),
                                m1.f_2.n("Cause: ", th2.getCause(), ", Stacktrace: ", Log.getStackTraceString(th2))}));
                    } else {
                        reply.c(p8_2.c(null));
                    }
                }
                return unit;
            }
            case 1: {
                TaskResultCallback taskResultCallback = (TaskResultCallback) target;
                x7_2.b(obj);
                try {
                    // A missing or non-ca.b_2 entry throws here, and the catch reports it to the
                    // callback as a failure.
                    String str2 = ((ca.b_2) SessionManager.findSession(id, (SessionManager) this.session)).d();
                    taskResultCallback.g(new hb.g_2(str2));
                } catch (Exception e) {
                    hb.f_2 failure = new hb.f_2(e);
                    taskResultCallback.g(new hb.g_2(failure));
                }
                return unit;
            }
            case 2: {
                va.c_2 reply = ((TaskResultCallback) target).reply;
                x7_2.b(obj);
                try {
                    ((ca.b_2) SessionManager.findSession(id, (SessionManager) this.session)).b();
                    Throwable err = hb.g_2.a(unit);
                    if (err != null) {
                        String[] parts = new String[3];
                        parts[0] = err.getClass().getSimpleName();
                        parts[1] = err.toString();
                        Throwable cause = err.getCause();
                        String stackTraceString = Log.getStackTraceString(err);
                        parts[2] = "Cause: " + cause + ", Stacktrace: " + stackTraceString;
                        reply.c(ib.k_2.d(parts));
                    } else {
                        reply.c(p8_2.c(null));
                    }
                } catch (Exception e) {
                    Throwable th2 = hb.g_2.a(new hb.f_2(e));
                    if (th2 != null) {
                        reply.c(ib.k_2.d(new String[]{th2.getClass().getSimpleName(), th2.toString(),
                                m1.f_2.n("Cause: ", th2.getCause(), ", Stacktrace: ", Log.getStackTraceString(th2))}));
                    } else {
                        reply.c(p8_2.c(null));
                    }
                }
                return unit;
            }
            default: {
                r0.c_2 preferences = (r0.c_2) this.session;
                x7_2.b(obj);
                // The id is stored as a Long under the key held in callback.
                preferences.d((r0.e_2) target, new Long(id));
                return unit;
            }
        }
    }
}
