// Stand-in for the datatransport runtime: one event store and upload scheduler per process. A
// scheduled upload sends a context's events to the destination's endpoint (a setting); a
// transient failure (404, 5xx, no connection) keeps them and schedules the next attempt.
package runtime;

import android.content.Context;
import android.util.Log;
import app.dispatch.DispatchAdapter;
import destinations.Destination;
import factory.TransportFactory;
import java.io.IOException;
import java.net.URL;
import java.util.List;

public final class TransportHost {
    private static TransportHost instance;
    public final d6.EventStore store = new d6.EventStore();
    public final a7.i_2 scheduler = new a7.i_2(this::upload);

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new TransportHost();
            new DispatchAdapter(new b4.WorkInitializer(instance.store, instance.scheduler), 11).execute();
        }
    }

    public static synchronized TransportHost getInstance() {
        if (instance == null)
            throw new IllegalStateException("TransportHost.initialize has not run");
        return instance;
    }

    public TransportFactory newFactory(Destination destination) {
        return new TransportFactory(this, destination);
    }

    void upload(v5.TransportContext context, int attempt) {
        String endpoint = Destination.INSTANCE.endpoint;
        List<Object> events = endpoint == null ? List.of() : store.take(context);
        if (events.isEmpty())
            return;
        int status;
        try {
            status = new t5.CctTransportBackend(new URL(endpoint), null, 40000).send(events).status;
        } catch (IOException e) {
            Log.e("TransportRuntime.Uploader", "Upload failed", e);
            status = 500;
        }
        if (status == 404 || status >= 500) {
            events.forEach(event -> store.persist(context, event));
            scheduler.schedule(context, attempt + 1, true);
        }
    }
}
