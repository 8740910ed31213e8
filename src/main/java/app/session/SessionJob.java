package app.session;

import app.sync.registry.p8_2;
import app.sync.registry.x7_2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.room.t0_2;

import app.contacts2.va_2;

import hc.c1_2;
import hc.i1_2;
import hc.s0;
import hc.v_2;
import hc.x;

import java.net.Proxy;
import java.net.URL;
import java.util.List;

import k5.f0_2;

import o0.q0_2;

import r3.e0_2;

/**
 * Coroutine body shared by several suspend blocks; {@code label} selects which one runs.
 */
public final class SessionJob extends nb.h_2 implements vb.p_2 {
    /**
     * Holds the first constructor argument, or for labels 4, 9 and 10 the receiver that k passes
     * in.
     */
    public Object value;
    public final Object captured;
    public final int label;

    /**
     * Every label builds a fresh copy through k and runs it at once. Label 4 expects an r0.c_2
     * receiver, label 9 a q0_2, and all others an hc.u_2.
     */
    @Override
    public final Object j(Object invoke, Object value) {
        switch (this.label) {
            case 0:
                return ((SessionJob) k((hc.u_2) invoke, (lb.c_2) value)).n(hb.u_2.a);
            case 1:
                return ((SessionJob) k((hc.u_2) invoke, (lb.c_2) value)).n(hb.u_2.a);
            case 2:
                return ((SessionJob) k((hc.u_2) invoke, (lb.c_2) value)).n(hb.u_2.a);
            case 3:
                return ((SessionJob) k((hc.u_2) invoke, (lb.c_2) value)).n(hb.u_2.a);
            case 4:
                return ((SessionJob) k((r0.c_2) invoke, (lb.c_2) value)).n(hb.u_2.a);
            case 5:
                return ((SessionJob) k((hc.u_2) invoke, (lb.c_2) value)).n(hb.u_2.a);
            case 6:
                return ((SessionJob) k((hc.u_2) invoke, (lb.c_2) value)).n(hb.u_2.a);
            case 7:
                return ((SessionJob) k((hc.u_2) invoke, (lb.c_2) value)).n(hb.u_2.a);
            case 8:
                return ((SessionJob) k((hc.u_2) invoke, (lb.c_2) value)).n(hb.u_2.a);
            case 9:
                return ((SessionJob) k((q0_2) invoke, (lb.c_2) value)).n(hb.u_2.a);
            default:
                return ((SessionJob) k((hc.u_2) invoke, (lb.c_2) value)).n(hb.u_2.a);
        }
    }

    /**
     * Used by labels 4 and 9, whose value is set later by k from the receiver.
     */
    public SessionJob(Object captured, lb.c_2 completion, int label) {
        super(2, completion);
        this.label = label;
        this.captured = captured;
    }

    public SessionJob(Object value, Object captured, lb.c_2 completion, int label) {
        super(2, completion);
        this.label = label;
        this.value = value;
        this.captured = captured;
    }

    /**
     * Always label 10. The block must also be an nb.h_2, or the cast throws ClassCastException.
     */
    public SessionJob(vb.p_2 block, lb.c_2 completion) {
        super(2, completion);
        this.label = 10;
        this.captured = (nb.h_2) block;
    }

    /**
     * Copies the captured state into a new instance. Labels 4, 9 and the default also store obj
     * into value, because their bodies read the receiver from there.
     */
    @Override
    public final lb.c_2 k(Object obj, lb.c_2 completion) {
        switch (this.label) {
            case 0:
                return new SessionJob((SessionManager) this.value, (TaskResultCallback) this.captured, completion, 0);
            case 1:
                return new SessionJob((SessionManager) this.value, (TaskResultCallback) this.captured, completion, 1);
            case 2:
                return new SessionJob((va.g_2) this.value, (Throwable) this.captured, completion, 2);
            case 3:
                return new SessionJob((SessionManager) this.value, (TaskResultCallback) this.captured, completion, 3);
            case 4:
                SessionJob sessionJob = new SessionJob((List) this.captured, completion, 4);
                sessionJob.value = obj;
                return sessionJob;
            case 5:
                return new SessionJob((s3.s_2) this.value, (String) this.captured, completion, 5);
            case 6:
                return new SessionJob((f0_2) this.value, (String) this.captured, completion, 6);
            case 7:
                return new SessionJob((Context) this.value, (Uri) this.captured, completion, 7);
            case 8:
                return new SessionJob((URL) this.value, (Proxy) this.captured, completion, 8);
            case 9:
                SessionJob sessionJob2 = new SessionJob((q0_2) this.captured, completion, 9);
                sessionJob2.value = obj;
                return sessionJob2;
            default:
                SessionJob sessionJob3 = new SessionJob((vb.p_2) (nb.h_2) this.captured, completion);
                sessionJob3.value = obj;
                return sessionJob3;
        }
    }

    @Override
    public final Object n(Object result) {
        try {
            boolean matches = true;
            Object output = null;
            switch (this.label) {
                case 0: {
                    x7_2.b(result);
                    try {
                        ca.b_2 store = ((SessionManager) this.value).store;
                        // A missing store is thrown on purpose so the catch below reports it to
                        // the callback as a failure instead of escaping.
                        if (store == null) {
                            throw new IllegalStateException("Session not created");
                        }
                        String inputText = store.d();
                        ((TaskResultCallback) this.captured).g(new hb.g_2(inputText));
                    } catch (Exception e) {
                        TaskResultCallback callback = (TaskResultCallback) this.captured;
                        hb.f_2 failure = new hb.f_2(e);
                        callback.g(new hb.g_2(failure));
                    }
                    return hb.u_2.a;
                }
                case 1: {
                    hb.u_2 unit = hb.u_2.a;
                    x7_2.b(result);
                    try {
                        ca.b_2 store = ((SessionManager) this.value).store;
                        if (store == null) {
                            throw new IllegalStateException("Session not created");
                        }
                        // The reply is sent as soon as generateResponseAsync returns, not when
                        // generation finishes.
                        store.c.generateResponseAsync(new c6.l_2(store, 1));
                        va.c_2 reply = ((TaskResultCallback) this.captured).reply;
                        Throwable error = hb.g_2.a(unit);
                        if (error != null) {
                            // Error replies are always three strings: the simple class name,
                            // toString, and cause plus stack trace.
                            String[] parts = new String[3];
                            parts[0] = error.getClass().getSimpleName();
                            parts[1] = error.toString();
                            Throwable cause = error.getCause();
                            String stackTraceString = Log.getStackTraceString(error);
                            parts[2] = "Cause: " + cause + ", Stacktrace: " + stackTraceString;
                            reply.c(ib.k_2.d(parts));
                        } else {
                            reply.c(p8_2.c(null));
                        }
                    } catch (Exception e) {
                        TaskResultCallback callback = (TaskResultCallback) this.captured;
                        hb.f_2 failure = new hb.f_2(e);
                        va.c_2 reply = callback.reply;
                        Throwable error = hb.g_2.a(failure);
                        if (error != null) {
                            reply.c(ib.k_2.d(new String[]{error.getClass().getSimpleName(), error.toString(),
                                    m1.f_2.n("Cause: ", error.getCause(), ", Stacktrace: ",
                                    Log.getStackTraceString(error))}));
                        } else {
                            reply.c(p8_2.c(null));
                        }
                    }
                    return unit;
                }
                case 2: {
                    x7_2.b(result);
                    ((va.g_2) this.value).b("ERROR", ((Throwable) this.captured).getMessage());
                    return hb.u_2.a;
                }
                case 3: {
                    hb.u_2 unit = hb.u_2.a;
                    x7_2.b(result);
                    try {
                        ca.b_2 store = ((SessionManager) this.value).store;
                        if (store == null) {
                            throw new IllegalStateException("Session not created");
                        }
                        store.b();
                        va.c_2 reply = ((TaskResultCallback) this.captured).reply;
                        Throwable error = hb.g_2.a(unit);
                        if (error != null) {
                            String[] parts = new String[3];
                            parts[0] = error.getClass().getSimpleName();
                            parts[1] = error.toString();
                            Throwable cause = error.getCause();
                            String stackTraceString = Log.getStackTraceString(error);
                            parts[2] = "Cause: " + cause + ", Stacktrace: " + stackTraceString;
                            reply.c(ib.k_2.d(parts));
                        } else {
                            reply.c(p8_2.c(null));
                        }
                    } catch (Exception e) {
                        TaskResultCallback callback = (TaskResultCallback) this.captured;
                        hb.f_2 failure = new hb.f_2(e);
                        va.c_2 reply = callback.reply;
                        Throwable error = hb.g_2.a(failure);
                        if (error != null) {
                            reply.c(ib.k_2.d(new String[]{error.getClass().getSimpleName(), error.toString(),
                                    m1.f_2.n("Cause: ", error.getCause(), ", Stacktrace: ",
                                    Log.getStackTraceString(error))}));
                        } else {
                            reply.c(p8_2.c(null));
                        }
                    }
                    return unit;
                }
                case 4: {
                    r0.c_2 preferences = (r0.c_2) this.value;
                    x7_2.b(result);
                    List<String> idList = (List<String>) this.captured;
                    // A null list clears every entry, while an empty list removes nothing. b() is
                    // called before each mutation.
                    if (idList != null) {
                        for (String str : idList) {
                            r0.e_2 id = new r0.e_2(str);
                            preferences.b();
                            preferences.a.remove(id);
                        }
                    } else {
                        preferences.b();
                        preferences.a.clear();
                    }
                    return hb.u_2.a;
                }
                case 5: {
                    x7_2.b(result);
                    // get() blocks this coroutine's thread until the future completes.
                    return ((s3.s_2) this.value).d("taskId=" + (String) this.captured).l.get();
                }
                case 6: {
                    String taskId = (String) this.captured;
                    x7_2.b(result);
                    Context context = ((f0_2) this.value).m;
                    // A null context fails through wb.h_2.f with the field name. The throw null is
                    // reached only if that call returns.
                    if (context == null) {
                        wb.h_2.f("applicationContext");
                        throw null;
                    }
                    e0_2 operation = s3.s_2.c(context).a("taskId=" + taskId);
                    Object operationValue = operation;
                    // A failed wait is logged and swallowed. The log still prints the operation
                    // object, and the return becomes the Integer from Log.w. Callers therefore get
                    // either the operation's result or an Integer.
                    try {
                        operationValue = operation.a.l.get();
                    } catch (Throwable e) {
                        int logResult = Log.w("BackgroundDownloader",
                                "Could not kill task wih id " + taskId + " in operation: " + operationValue);
                        operationValue = new Integer(logResult);
                    }
                    return operationValue;
                }
                case 7: {
                    x7_2.b(result);
                    // Returns null when the query gives no cursor or no rows.
                    String[] projection = {"_data"};
                    Cursor cursor = ((Context) this.value).getContentResolver()
                            .query((Uri) this.captured, projection, null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                output = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                va_2.a(cursor, e);
                            }
                        }
                        cursor.close();
                    }
                    return output;
                }
                case 8: {
                    x7_2.b(result);
                    URL url = (URL) this.value;
                    Proxy connectionProxy = (Proxy) this.captured;
                    // A null proxy becomes Proxy.NO_PROXY, which forces a direct connection.
                    return url.openConnection(connectionProxy == null ? Proxy.NO_PROXY : connectionProxy);
                }
                case 9: {
                    x7_2.b(result);
                    q0_2 item = (q0_2) this.value;
                    // True only for an o0.c_2 whose a is not greater than the captured a. For
                    // example, 3 against 5 gives true, but 6 against 5 gives false.
                    return !(item instanceof o0.c_2) || item.a > ((q0_2) this.captured).a ? false : matches;
                }
                default: {
                    x7_2.b(result);
                    // Runs the captured block in a new coroutine started UNDISPATCHED, using the
                    // caller's interceptor, then waits on deferred through x.u.
                    lb.g_2 coroutineContext = ((hc.u_2) this.value).j();
                    lb.d_2 interceptorKey = lb.d_2.k;
                    lb.e_2 element = coroutineContext.M(interceptorKey);
                    hc.r_2 dispatcher = (hc.r_2) element;
                    hc.m_2 deferred = x.a();
                    v_2 start = v_2.UNDISPATCHED;
                    androidx.room.m_2 block = new androidx.room.m_2(deferred, (vb.p_2) (nb.h_2) this.captured, null);
                    lb.g_2 newContext = x.j(lb.h_2.k, dispatcher, true);
                    pc.e_2 defaultDispatcher = hc.e0_2.a;
                    // The default dispatcher is added only when the new context is not already it
                    // and has no interceptor of its own.
                    lb.g_2 jobContext = newContext != defaultDispatcher && newContext.M(interceptorKey) == null
                            ? newContext.q(defaultDispatcher) : newContext;
                    hc.a_2 coroutine = new i1_2(jobContext, true);
                    coroutine.d0(start, coroutine, block);
                    // An InterruptedException retries the wait instead of propagating. The first
                    // wait that completes returns its output.
                    while (!deferred.I()) {
                        try {
                            // x.u may throw InterruptedException without declaring it
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            output = x.u(dispatcher, new t0_2(deferred, null, 6));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return output;
                    }
                    // Reached only when deferred was already complete before the loop. A failed
                    // state rethrows its stored exception, and anything else is unwrapped by x.x.
                    Object state = c1_2.k.get(deferred);
                    if (!(state instanceof s0)) {
                        if (state instanceof hc.o_2) {
                            throw ((hc.o_2) state).a;
                        }
                        output = x.x(state);
                    } else {
                        m1.e_2.m("This job has not completed yet");
                    }
                    return output;
                }
            }
        } catch (Throwable e) {
            // Checked throwables leave unwrapped, without being declared.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
