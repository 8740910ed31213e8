/*
 * Extends the standard message codec with a long-based integer read and a custom type tag for
 * ComputeUnit values.
 */
package app.session;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import va.StandardMessageCodec;

/** The host API's message codec: the standard codec with integers read as Long and ComputeUnit as type 129. */
public final class HostApiCodec extends StandardMessageCodec {
    public static final HostApiCodec INSTANCE = new HostApiCodec();

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        if (type == 3) {
            // Reads a 32-bit int but returns a Long, so 7 arrives as 7L. The Long cast on the 129
            // path relies on this.
            return (long) buffer.getInt();
        }
        if (type == (byte) 129) {
            Object raw = readValue(buffer);
            return raw == null ? null : ComputeUnit.lookup.ofRaw(((Long) raw).intValue());
        }
        return super.readValueOfType(type, buffer);
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof ComputeUnit) {
            // write keeps only the low 8 bits, so 129 matches the (byte) 129 tag checked on read.
            // The unit's value follows as a nested value.
            stream.write(129);
            writeValue(stream, ((ComputeUnit) value).value);
        } else {
            super.writeValue(stream, value);
        }
    }
}
