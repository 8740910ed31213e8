// Stand-in for DataStore's MutablePreferences: the preference map (a) that an edit block changes; a frozen
// instance (one already handed back to the store) refuses changes.
package r0;

import java.util.Map;

public final class c_2 {
    public final Map<e_2, Object> a;
    private final boolean frozen;

    public c_2(Map<e_2, Object> preferences, boolean frozen) {
        this.a = preferences;
        this.frozen = frozen;
    }

    /** checkNotFrozen */
    public void b() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    /** set: a null value removes the key. */
    public void d(e_2 key, Object value) {
        b();
        if (value == null) {
            a.remove(key);
        } else {
            a.put(key, value);
        }
    }
}
