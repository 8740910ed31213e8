// Stand-in for the datatransport runtime: one event store and upload scheduler per process.
package runtime;

import android.content.Context;
import destinations.Destination;
import factory.TransportFactory;

public final class TransportHost {
    private static TransportHost instance;
    public final d6.f_2 store = new d6.f_2();
    public final a7.i_2 scheduler = new a7.i_2(null);

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new TransportHost();
        }
    }

    public static synchronized TransportHost getInstance() {
        if (instance == null)
            throw new IllegalStateException("Not initialized!");
        return instance;
    }

    public TransportFactory newFactory(Destination destination) {
        return new TransportFactory(this, destination);
    }
}
