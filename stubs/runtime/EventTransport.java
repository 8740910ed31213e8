// Stand-in for the datatransport runtime's transport: stores each event's transformed payload
// under its TransportContext and schedules the context's upload.
package runtime;

import datatransport.Event;
import datatransport.Transport;

public final class EventTransport implements Transport {
    private final TransportHost host;
    private final String backend;
    private final s5.Transformer transformer;

    public EventTransport(TransportHost host, String backend, s5.Transformer transformer) {
        this.host = host;
        this.backend = backend;
        this.transformer = transformer;
    }

    public void send(Event event) {
        v5.TransportContext context = new v5.TransportContext(backend, event.priority.ordinal());
        host.store.persist(context, new Event(transformer.apply(event.payload), event.priority));
        host.scheduler.schedule(context, 1, false);
    }
}
