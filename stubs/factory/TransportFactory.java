// Stand-in for the datatransport TransportFactory of one destination.
package factory;

import datatransport.Encoding;
import destinations.Destination;
import runtime.EventTransport;
import runtime.TransportHost;

public final class TransportFactory {
    private final TransportHost host;
    private final Destination destination;

    public TransportFactory(TransportHost host, Destination destination) {
        this.host = host;
        this.destination = destination;
    }

    public EventTransport getTransport(String name, Class<?> payloadType, Encoding encoding, s5.Transformer transformer) {
        if (!Destination.SUPPORTED_ENCODINGS.contains(encoding))
            throw new IllegalArgumentException("Encoding " + encoding.name + " is not supported by " + destination.name);
        // The name and payload type are dropped here, unlike the datatransport runtime, whose
        // transport keeps the name.
        return new EventTransport(host, destination.name, transformer);
    }
}
