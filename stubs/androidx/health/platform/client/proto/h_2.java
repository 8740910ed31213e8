// Stand-in for the shaded protobuf-lite runtime's ByteString: an immutable byte sequence.
package androidx.health.platform.client.proto;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class h_2 {
    public static final h_2 m = new h_2(new byte[0]);
    private final byte[] bytes;

    private h_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public static h_2 e(byte[] data, int offset, int size) {
        // A range that runs past the array's end is zero-padded here, whereas protobuf's
        // ByteString throws for it.
        return new h_2(Arrays.copyOfRange(data, offset, offset + size));
    }

    public String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
