// Stand-in for a Health Connect message: a list of data origins (1).
package androidx.health.platform.client.proto;

import java.util.ArrayList;

public final class e3_2 extends x0_2 {
    static final q1_2 SCHEMA = new q1_2(e3_2::new, new int[] {0, q1_2.MESSAGES}, null, r_2.SCHEMA);

    public e3_2() {
        super(1);
    }

    @Override
    q1_2 schema() {
        return SCHEMA;
    }

    public static e3_2 of(ArrayList<r_2> origins) {
        e3_2 message = new e3_2();
        message.values[1] = new z0_2(origins);
        return message;
    }

    /**
     * Malformed data raises IllegalArgumentException here, not the checked c1_2.
     */
    public static e3_2 s(byte[] data) {
        return (e3_2) SCHEMA.parseFrom(data);
    }
}
