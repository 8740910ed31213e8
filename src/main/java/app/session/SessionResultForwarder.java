package app.session;

import hc.e0_2;
import hc.x;

import ib.v_2;

import java.util.Map;

/**
 * Called for each partial text with its done flag. It launches a ResultDispatcher on the session
 * scope that sends partialResult, done and sessionId to the session listener.
 */
public final class SessionResultForwarder implements vb.p_2 {
    public final long sessionId;
    public final SessionManager session;

    public SessionResultForwarder(long id, SessionManager session) {
        this.sessionId = id;
        this.session = session;
    }

    @Override
    public final Object j(Object text, Object done) {
        hb.e_2[] entries = new hb.e_2[3];
        String partialResult = (String) text;
        Boolean isDone = (Boolean) done;
        entries[0] = new hb.e_2("partialResult", partialResult);
        entries[1] = new hb.e_2("done", isDone);
        Long id = sessionId;
        entries[2] = new hb.e_2("sessionId", id);
        Map map = v_2.d(entries);
        SessionManager manager = this.session;
        nc.c_2 scope = manager.scope;
        pc.e_2 defaultDispatcher = e0_2.a;
        x.r(scope, nc.n_2.a, null, new ResultDispatcher(manager, map, null, 0), 2);
        return hb.u_2.a;
    }
}
