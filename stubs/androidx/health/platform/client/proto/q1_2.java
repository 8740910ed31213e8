// Stand-in for the shaded protobuf-lite runtime's MessageSchema: a message type's field table, read with the app's
// wire-format decoders (app.sync.registry.WireFormatParser) and written back in the same format.
package androidx.health.platform.client.proto;

import app.sync.registry.WireFormatParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Supplier;

public final class q1_2 implements g3_2 {
    static final int VARINT = 1;
    static final int STRING = 2;
    static final int MESSAGE = 3;
    static final int MESSAGES = 4;
    static final int STRINGS = 5;

    private final Supplier<x0_2> factory;
    private final int[] kinds;
    private final q1_2[] nested;

    /** kinds[n] is the kind of field number n (0: unknown); nested[n] the schema of a message field. */
    q1_2(Supplier<x0_2> factory, int[] kinds, q1_2... nested) {
        this.factory = factory;
        this.kinds = kinds;
        this.nested = nested;
    }

    @Override
    public x0_2 newInstance() {
        return factory.get();
    }

    /**
     * Only this message is flagged here, while protobuf's makeImmutable also freezes its lists,
     * nested messages and unknown fields.
     */
    @Override
    public void makeImmutable(Object message) {
        ((x0_2) message).immutable = true;
    }

    @Override
    public void a(Object message, byte[] data, int position, int limit, d_2 registers) throws c1_2 {
        w(message, data, position, limit, 0, registers);
    }

    /** Reads fields into message until limit, or until endTag (a group's end) when it is not 0. */
    public int w(Object message, byte[] data, int position, int limit, int endTag, d_2 registers) throws c1_2 {
        x0_2 m = (x0_2) message;
        int tag = 0;
        while (position < limit) {
            position = WireFormatParser.readVarint32(data, position, registers);
            tag = registers.a;
            if (endTag != 0 && tag == endTag) {
                return position;
            }
            int field = tag >>> 3;
            int kind = field < kinds.length ? kinds[field] : 0;
            if (kind == 0 || (tag & 7) != (kind == VARINT ? 0 : 2)) {
                position = WireFormatParser.parseUnknownField(tag, data, position, limit, m.unknownFields, registers);
                continue;
            }
            switch (kind) {
                case VARINT:
                    position = WireFormatParser.readVarint64(data, position, registers);
                    m.values[field] = registers.b;
                    break;
                case STRING:
                case STRINGS:
                    position = WireFormatParser.readBytes(data, position, registers);
                    String text = ((h_2) registers.c).toStringUtf8();
                    if (kind == STRING) {
                        m.values[field] = text;
                    } else {
                        list(m, field).add(text);
                    }
                    break;
                case MESSAGE:
                    x0_2 sub = m.values[field] != null ? (x0_2) m.values[field] : nested[field].newInstance();
                    position = WireFormatParser.readNestedMessage(sub, nested[field], data, position, limit, registers);
                    m.values[field] = sub;
                    break;
                default:
                    position = WireFormatParser.readMessageList(nested[field], tag, data, position, limit,
                            list(m, field), registers);
            }
        }
        if (position > limit) {
            throw c1_2.d();
        }
        if (endTag != 0) {
            throw c1_2.c();
        }
        return position;
    }

    private static z0_2 list(x0_2 m, int field) {
        if (m.values[field] == null) {
            m.values[field] = new z0_2();
        }
        return (z0_2) m.values[field];
    }

    /** Parses a whole message; input that ends inside a field is reported as truncated. */
    public x0_2 parse(byte[] data) throws c1_2 {
        x0_2 message = newInstance();
        try {
            a(message, data, 0, data.length, new d_2());
        } catch (ArrayIndexOutOfBoundsException e) {
            throw c1_2.d();
        }
        makeImmutable(message);
        return message;
    }

    x0_2 parseFrom(byte[] data) {
        try {
            return parse(data);
        } catch (c1_2 e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    byte[] write(x0_2 m) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Unknown fields kept during parsing are not written back, whereas protobuf's serializer
        // appends them.
        for (int field = 1; field < kinds.length; field++) {
            Object value = m.values[field];
            if (value == null) {
                continue;
            }
            for (Object item : kinds[field] >= MESSAGES ? (List<?>) value : List.of(value)) {
                boolean varint = kinds[field] == VARINT;
                writeVarint(out, (field << 3) | (varint ? 0 : 2));
                if (varint) {
                    writeVarint(out, ((Number) item).longValue());
                    continue;
                }
                byte[] bytes = item instanceof String ? ((String) item).getBytes(StandardCharsets.UTF_8)
                        : ((x0_2) item).toByteArray();
                writeVarint(out, bytes.length);
                out.write(bytes, 0, bytes.length);
            }
        }
        return out.toByteArray();
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
