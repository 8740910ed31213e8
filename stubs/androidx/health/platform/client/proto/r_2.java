// Stand-in for a Health Connect message: a data origin (1: package name).
package androidx.health.platform.client.proto;

public final class r_2 extends x0_2 {
    static final q1_2 SCHEMA = new q1_2(r_2::new, new int[] {0, q1_2.STRING});

    public r_2() {
        super(1);
    }

    @Override
    q1_2 schema() {
        return SCHEMA;
    }

    public static v0_2 t() {
        return new v0_2(new r_2());
    }

    public static void q(r_2 origin, String packageName) {
        origin.values[1] = packageName;
    }

    public String packageName() {
        return getString(1);
    }
}
