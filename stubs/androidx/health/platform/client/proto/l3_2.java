// Stand-in for a Health Connect message: a time span (1: start, 2: end, epoch milliseconds).
package androidx.health.platform.client.proto;

public final class l3_2 extends x0_2 {
    static final q1_2 SCHEMA = new q1_2(l3_2::new, new int[] {0, q1_2.VARINT, q1_2.VARINT});

    public l3_2() {
        super(2);
    }

    @Override
    q1_2 schema() {
        return SCHEMA;
    }

    public static l3_2 of(long startMillis, long endMillis) {
        l3_2 span = new l3_2();
        span.values[1] = startMillis;
        span.values[2] = endMillis;
        return span;
    }

    public long startMillis() {
        return getLong(1);
    }

    public long endMillis() {
        return getLong(2);
    }
}
