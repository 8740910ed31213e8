/*
 * Turns each text chunk and done flag it is called with into a map, then launches a
 * ResultDispatcher on the main dispatcher in the session's scope, which hands the map to the
 * listener.
 */
package app.session;

import java.util.Map;

public final class SessionResultForwarder implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long sessionId;
    public final SessionManager session;

    public SessionResultForwarder(long id, SessionManager session) {
        this.sessionId = id;
        this.session = session;
    }

    @Override
    public final Object invoke(Object text, Object done) {
        // mapOf keeps pair order; chunk Hi, done false and id 7 give {partialResult=Hi,
        // done=false, sessionId=7}.
        kotlin.Pair[] entries = new kotlin.Pair[3];
        String partialResult = (String) text;
        Boolean isDone = (Boolean) done;
        entries[0] = new kotlin.Pair("partialResult", partialResult);
        entries[1] = new kotlin.Pair("done", isDone);
        Long id = sessionId;
        entries[2] = new kotlin.Pair("sessionId", id);
        Map map = kotlin.collections.MapsKt.mapOf(entries);
        SessionManager manager = this.session;
        kotlinx.coroutines.CoroutineScope scope = manager.scope;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // invoke returns right after the launch; delivery happens later on the main thread.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ResultDispatcher(manager, map, null, 0));
        return kotlin.Unit.INSTANCE;
    }
}
