package app.sync.registry;

import app.barcode.EncoderConfigurator;
import datatransport.Encoding;
import factory.TransportFactory;
import java.util.function.Supplier;

// Makes the log transport of a factory: kind 4 sends JSON, 5 protobuf; payloads are bytes already.
public final class TransportSupplier implements Supplier<Object> {
    private final TransportFactory factory;
    private final int kind;

    public TransportSupplier(TransportFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return factory.getTransport("barcode_log", byte[].class,
                new Encoding(kind == 4 ? "json" : "proto"), EncoderConfigurator.defaultInstance);
    }
}
