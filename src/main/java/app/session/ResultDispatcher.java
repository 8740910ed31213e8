package app.session;

import app.sync.registry.x7_2;

import java.util.Map;

/**
 * Both labels behave the same way: the map goes to session.listener. The callers shown use label 0
 * for partial results and label 1 for error maps.
 */
public final class ResultDispatcher extends nb.h_2 implements vb.p_2 {
    public final int label;
    public final SessionManager session;
    public final Object result;

    public ResultDispatcher(SessionManager session, Map result, lb.c_2 completion, int label) {
        super(2, completion);
        this.label = label;
        this.session = session;
        this.result = result;
    }

    @Override
    public final Object j(Object invoke, Object value) {
        hc.u_2 up = (hc.u_2) invoke;
        lb.c_2 completion = (lb.c_2) value;
        switch (this.label) {
            case 0:
                return ((ResultDispatcher) k(up, completion)).n(hb.u_2.a);
            default:
                return ((ResultDispatcher) k(up, completion)).n(hb.u_2.a);
        }
    }

    @Override
    public final lb.c_2 k(Object obj, lb.c_2 completion) {
        switch (this.label) {
            case 0:
                return new ResultDispatcher(this.session, (Map) this.result, completion, 0);
            default:
                return new ResultDispatcher(this.session, (Map) this.result, completion, 1);
        }
    }

    @Override
    public final Object n(Object obj) {
        switch (this.label) {
            case 0:
                x7_2.b(obj);
                va.g_2 listener = this.session.listener;
                // With no listener set, the map is dropped without any error.
                if (listener != null) {
                    listener.c(this.result);
                }
                return hb.u_2.a;
            default:
                x7_2.b(obj);
                va.g_2 listener2 = this.session.listener;
                if (listener2 != null) {
                    listener2.c(this.result);
                }
                return hb.u_2.a;
        }
    }
}
