/*
 * Sends LogPayload bytes through a datatransport Transport chosen by the configured format. The
 * constructor initializes TransportHost, gets a factory for Destination.INSTANCE and wraps
 * transport creation in LazyValue, so each Transport is built on first use. upload then picks the
 * transport and maps importance to a priority.
 */
package app.barcode;

import android.content.Context;
import app.contacts2.LogPayload;
import app.sync.registry.TransportSupplier;
import datatransport.Encoding;
import datatransport.Event;
import datatransport.Priority;
import datatransport.Transport;
import destinations.Destination;
import factory.TransportFactory;
import lazy.LazyValue;
import runtime.EventTransport;
import runtime.TransportHost;

public final class EventUploader implements EventSender {
    public final EventKey config;
    /**
     * Null when the destination lists no json encoding.
     */
    public LazyValue jsonTransport;
    public final LazyValue transport;

    public EventUploader(Context context, EventKey eventKey) {
        this.config = eventKey;
        Destination target = Destination.INSTANCE;
        TransportHost.initialize(context);
        TransportFactory transportFactory = TransportHost.getInstance().newFactory(target);
        if (Destination.SUPPORTED_ENCODINGS.contains(new Encoding("json"))) {
            this.jsonTransport = new LazyValue(new TransportSupplier(transportFactory, 4));
        }
        this.transport = new LazyValue(new TransportSupplier(transportFactory, 5));
    }

    // Format 0 goes through the JSON transport, which is only set up when that encoding is supported.
    @Override // barcode.EventSender
    public final void upload(LogPayload payload) {
        int format;
        // Any nonzero format takes this branch, and the same format value goes to toBytes.
        if (this.config.format != 0) {
            Transport protoTransport = (Transport) this.transport.get();
            int configFormat = this.config.format;
            // Importance 0 maps to VERY_LOW and anything else to DEFAULT, and the JSON branch
            // below uses the same rule.
            if (payload.importance != 0) {
                format = configFormat;
                ((EventTransport) protoTransport).send(new Event(payload.toBytes(format), Priority.DEFAULT));
                return;
            } else {
                format = configFormat;
                ((EventTransport) protoTransport).send(new Event(payload.toBytes(format), Priority.VERY_LOW));
                return;
            }
        }
        // Reached only for format 0, so toBytes receives 0 here. For example, importance 0 sends
        // at VERY_LOW and importance 2 at DEFAULT.
        LazyValue jsonProvider = this.jsonTransport;
        // Without a JSON transport, a format-0 payload is dropped with nothing sent and no error
        // raised.
        if (jsonProvider != null) {
            Transport jsonSink = (Transport) jsonProvider.get();
            int jsonFormat = this.config.format;
            if (payload.importance != 0) {
                format = jsonFormat;
            } else {
                format = jsonFormat;
                ((EventTransport) jsonSink).send(new Event(payload.toBytes(format), Priority.VERY_LOW));
                return;
            }
            ((EventTransport) jsonSink).send(new Event(payload.toBytes(format), Priority.DEFAULT));
        }
    }
}
