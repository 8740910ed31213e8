// Stand-in for a Health Connect message: a named count (1: name, 2: count).
package androidx.health.platform.client.proto;

public final class b3_2 extends x0_2 {
    static final q1_2 SCHEMA = new q1_2(b3_2::new, new int[] {0, q1_2.STRING, q1_2.VARINT});

    public b3_2() {
        super(2);
    }

    @Override
    q1_2 schema() {
        return SCHEMA;
    }

    public static b3_2 of(String name, long count) {
        b3_2 message = new b3_2();
        message.values[1] = name;
        message.values[2] = count;
        return message;
    }

    /**
     * Malformed data raises IllegalArgumentException here, not the checked c1_2.
     */
    public static b3_2 r(byte[] data) {
        return (b3_2) SCHEMA.parseFrom(data);
    }
}
