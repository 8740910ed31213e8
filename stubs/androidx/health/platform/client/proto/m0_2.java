// Stand-in for a Health Connect message: a key (1) with an optional value (2).
package androidx.health.platform.client.proto;

public final class m0_2 extends x0_2 {
    static final q1_2 SCHEMA = new q1_2(m0_2::new, new int[] {0, q1_2.STRING, q1_2.STRING});

    public m0_2() {
        super(2);
    }

    @Override
    q1_2 schema() {
        return SCHEMA;
    }

    public static m0_2 of(String key, String value) {
        m0_2 message = new m0_2();
        message.values[1] = key;
        message.values[2] = value;
        return message;
    }

    /**
     * Malformed data raises IllegalArgumentException here, not the checked c1_2.
     */
    public static m0_2 w(byte[] data) {
        return (m0_2) SCHEMA.parseFrom(data);
    }

    public String s() {
        return getString(1);
    }

    public boolean u() {
        return values[2] != null;
    }

    public String t() {
        return getString(2);
    }
}
