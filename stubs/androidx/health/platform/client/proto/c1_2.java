// Stand-in for the shaded protobuf-lite runtime's InvalidProtocolBufferException.
package androidx.health.platform.client.proto;

import java.io.IOException;

public class c1_2 extends IOException {
    public c1_2(String message) {
        super(message);
    }

    public static c1_2 b() {
        return new c1_2("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static c1_2 c() {
        return new c1_2("Protocol message end-group tag did not match expected tag.");
    }

    /**
     * This text is shorter than protobuf's truncated-message text, which goes on to name two
     * likely causes.
     */
    public static c1_2 d() {
        return new c1_2("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
