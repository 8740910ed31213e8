// Stand-in for the Firebase JSON encoder's configuration: object and value encoders, fallback, null handling.
package m8;

import java.util.Map;

public final class e_2 {
    public final Map<Class<?>, Object> k;
    public final Map<Class<?>, Object> l;
    public final k8.d_2 m;
    public final boolean n;

    public e_2(Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, k8.d_2 fallback, boolean ignoreNulls) {
        this.k = objectEncoders;
        this.l = valueEncoders;
        this.m = fallback;
        this.n = ignoreNulls;
    }
}
