// Stand-in for the datatransport event store: pending events per TransportContext, in memory.
package d6;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class EventStore {
    public final Map<v5.TransportContext, List<Object>> events = new LinkedHashMap<>();

    public synchronized void persist(v5.TransportContext context, Object event) {
        events.computeIfAbsent(context, k -> new ArrayList<>()).add(event);
    }

    public synchronized List<Object> take(v5.TransportContext context) {
        List<Object> taken = events.remove(context);
        return taken == null ? new ArrayList<>() : taken;
    }

    /**
     * Applies a Function to the store; the library runs CriticalSection.execute in a transaction.
     */
    public synchronized Object runCriticalSection(Object transaction) {
        return ((Function) transaction).apply(this);
    }
}
