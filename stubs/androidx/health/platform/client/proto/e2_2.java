// Stand-in for a Health Connect message: an aggregate request (1: time span, 2: data origins, 3: metric names,
// 4: bucket length in milliseconds, 0 for none).
package androidx.health.platform.client.proto;

import java.util.ArrayList;
import java.util.List;

public final class e2_2 extends x0_2 {
    static final q1_2 SCHEMA = new q1_2(e2_2::new, new int[] {0, q1_2.MESSAGE, q1_2.MESSAGES, q1_2.STRINGS, q1_2.VARINT},
            null, l3_2.SCHEMA, r_2.SCHEMA, null, null);

    public e2_2() {
        super(4);
    }

    @Override
    q1_2 schema() {
        return SCHEMA;
    }

    public static v0_2 u() {
        return new v0_2(new e2_2());
    }

    public static void q(e2_2 request, l3_2 span) {
        request.values[1] = span;
    }

    public static void s(e2_2 request, ArrayList<r_2> origins) {
        request.values[2] = new z0_2(origins);
    }

    public static void r(e2_2 request, ArrayList metrics) {
        request.values[3] = new z0_2(metrics);
    }

    public static void t(e2_2 request, long sliceMillis) {
        request.values[4] = sliceMillis;
    }

    public static e2_2 parse(byte[] data) throws c1_2 {
        return (e2_2) SCHEMA.parse(data);
    }

    /**
     * When the field is unset, this gives a new empty l3_2 on each call, unlike protobuf getters,
     * which return one shared default instance.
     */
    public l3_2 span() {
        return values[1] == null ? new l3_2() : (l3_2) values[1];
    }

    @SuppressWarnings("unchecked")
    public List<r_2> origins() {
        return (List<r_2>) getList(2);
    }

    @SuppressWarnings("unchecked")
    public List<String> metrics() {
        return (List<String>) getList(3);
    }

    public long sliceMillis() {
        return getLong(4);
    }
}
