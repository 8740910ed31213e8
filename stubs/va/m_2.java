// Stand-in for the Flutter embedding's MethodCall: the method name (field a) and its arguments.
package va;

import java.util.Map;

public final class m_2 {
    public final String a;
    public final Object b;

    public m_2(String method, Object arguments) {
        this.a = method;
        this.b = arguments;
    }

    /** The argument under a key of the arguments map; null when absent or when there are no map arguments. */
    public Object a(String key) {
        if (b instanceof Map) {
            return ((Map<?, ?>) b).get(key);
        }
        if (b == null) {
            return null;
        }
        throw new ClassCastException();
    }
}
