package app.session;

import hc.x;

import ib.v_2;

import java.util.Map;

public final class StreamEmitter implements kc.h_2 {
    // 0: forwards (partial text, done) pairs to the sink, otherwise forwards errors
    public final int kind;
    public final va.g_2 listener;

    public StreamEmitter(va.g_2 listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override // kc.h_2
    public final Object i(Object value, lb.c_2 continuation) {
        switch (this.kind) {
            case 0:
                hb.e_2 pair = (hb.e_2) value;
                String partial = (String) pair.k;
                Boolean done = (Boolean) pair.l;
                // Unboxing throws NullPointerException if the pair carries a null done flag.
                boolean boolValue = done;
                // The sink receives a map with the keys "partialResult" and "done".
                Map put = v_2.d(new hb.e_2[] {new hb.e_2("partialResult", partial), new hb.e_2("done", done)});
                Object result = x.z(nc.n_2.a, new ResultTask(this.listener, put, boolValue, null), continuation);
                // The suspension marker must be returned unchanged so the caller resumes later.
                // Otherwise the step has finished, and the unit value is returned.
                return result == mb.a_2.COROUTINE_SUSPENDED ? result : hb.u_2.a;
            default:
                Throwable error = (Throwable) value;
                Object errorResult = x.z(nc.n_2.a, new SinkTask(this.listener, error, null, 2), continuation);
                mb.a_2 suspended = mb.a_2.COROUTINE_SUSPENDED;
                return errorResult == suspended ? errorResult : hb.u_2.a;
        }
    }
}
