package app.contacts2;

import app.barcode.EncoderConfigurator;
import app.barcode.ProtoEncoding;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

// A log event: its records and importance, and the kind and version that LogTask stamps on it.
public class LogPayload {
    static final ProtoEncoding KIND = new ProtoEncoding("kind", 1);
    static final ProtoEncoding VERSION = new ProtoEncoding("version", 2);
    static final ProtoEncoding EVENT = new ProtoEncoding("event", 3);
    static final k8.d_2 ENCODER = (value, context) -> {
        LogPayload payload = (LogPayload) value;
        ((k8.e_2) context).add(KIND, payload.kind).add(VERSION, payload.version).add(EVENT, payload.events);
    };
    public final int importance;
    public final List<Object> events;
    public Object kind;
    public String version;

    public LogPayload(int importance, Object... events) {
        this.importance = importance;
        this.events = Arrays.asList(events);
    }

    // Format 0 is JSON, any other protobuf; records are written by the registered encoders.
    public byte[] toBytes(int format) {
        l8.EncoderConfig config = new l8.EncoderConfig().e(getClass(), ENCODER);
        EncoderConfigurator.defaultInstance.configure(config);
        try {
            return format == 0 ? config.json().encode(this).getBytes(StandardCharsets.UTF_8) : config.proto(this);
        } catch (IOException e) {
            throw new k8.EncodingException(e.toString());
        }
    }
}
