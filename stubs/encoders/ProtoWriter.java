// Stand-in for the Firebase encoders' protobuf encoder: writes each field under its tag.
package encoders;

import app.barcode.ProtoEncoding;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class ProtoWriter implements EncoderContext {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final Map<Class<?>, Object> encoders;

    private ProtoWriter(Map<Class<?>, Object> encoders) {
        this.encoders = encoders;
    }

    public static byte[] encode(Object value, Map<Class<?>, Object> encoders) throws IOException {
        ProtoWriter writer = new ProtoWriter(encoders);
        Object encoder = encoders.get(value.getClass());
        (encoder == null ? l8.EncoderConfig.FALLBACK : (k8.d_2) encoder).a(value, writer);
        return writer.out.toByteArray();
    }

    @Override
    public ProtoWriter add(ProtoEncoding field, Object value) throws IOException {
        if (value instanceof Iterable) {
            for (Object item : (Iterable<?>) value)
                add(field, item);
        } else if (value instanceof Boolean || value instanceof Integer || value instanceof Long || value instanceof Enum) {
            // Zero and false are written here like any other value. The Firebase protobuf encoder
            // skips a field's default values. A Double is not written as fixed64 here; it goes to
            // the object encoders instead.
            varint(field.tag << 3);
            varint(value instanceof Boolean ? ((Boolean) value ? 1 : 0)
                    : value instanceof Enum ? ((Enum<?>) value).ordinal() : ((Number) value).longValue());
        } else if (value != null) {
            byte[] bytes = value instanceof byte[] ? (byte[]) value
                    : value instanceof CharSequence ? value.toString().getBytes(StandardCharsets.UTF_8)
                    : encode(value, encoders);
            varint(field.tag << 3 | 2);
            varint(bytes.length);
            out.write(bytes);
        }
        return this;
    }

    private void varint(long value) {
        for (; (value & ~0x7FL) != 0; value >>>= 7)
            out.write((int) (value & 0x7F) | 0x80);
        out.write((int) value);
    }
}
