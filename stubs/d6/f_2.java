// Stand-in for the datatransport event store: pending events per TransportContext, in memory.
package d6;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class f_2 {
    public final Map<v5.i_2, List<Object>> events = new LinkedHashMap<>();

    public synchronized void persist(v5.i_2 context, Object event) {
        events.computeIfAbsent(context, k -> new ArrayList<>()).add(event);
    }

    public synchronized List<Object> take(v5.i_2 context) {
        List<Object> taken = events.remove(context);
        return taken == null ? new ArrayList<>() : taken;
    }

    public synchronized Object i(Object transaction) {
        return ((Function) transaction).apply(this);
    }
}
