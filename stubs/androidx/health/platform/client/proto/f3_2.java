// Stand-in for a Health Connect message: a wrapper of one aggregate request (1).
package androidx.health.platform.client.proto;

public final class f3_2 extends x0_2 {
    static final q1_2 SCHEMA = new q1_2(f3_2::new, new int[] {0, q1_2.MESSAGE}, null, e2_2.SCHEMA);

    public f3_2() {
        super(1);
    }

    @Override
    q1_2 schema() {
        return SCHEMA;
    }

    public static f3_2 of(e2_2 request) {
        f3_2 message = new f3_2();
        message.values[1] = request;
        return message;
    }

    public static f3_2 r(byte[] data) {
        return (f3_2) SCHEMA.parseFrom(data);
    }
}
