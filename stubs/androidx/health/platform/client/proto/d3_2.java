// Stand-in for a Health Connect message: a wrapper of one time span (1).
package androidx.health.platform.client.proto;

public final class d3_2 extends x0_2 {
    static final q1_2 SCHEMA = new q1_2(d3_2::new, new int[] {0, q1_2.MESSAGE}, null, l3_2.SCHEMA);

    public d3_2() {
        super(1);
    }

    @Override
    q1_2 schema() {
        return SCHEMA;
    }

    public static d3_2 of(l3_2 span) {
        d3_2 message = new d3_2();
        message.values[1] = span;
        return message;
    }

    public static d3_2 t(byte[] data) {
        return (d3_2) SCHEMA.parseFrom(data);
    }

    public l3_2 r() {
        return (l3_2) values[1];
    }
}
