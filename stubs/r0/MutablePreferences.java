// Stand-in for DataStore's MutablePreferences: the preference map that an edit block changes; a frozen
// instance (one already handed back to the store) refuses changes.
package r0;

import java.util.Map;

public final class MutablePreferences {
    public final Map<PreferencesKey, Object> preferencesMap;
    private final boolean frozen;

    public MutablePreferences(Map<PreferencesKey, Object> preferences, boolean frozen) {
        this.preferencesMap = preferences;
        this.frozen = frozen;
    }

    public void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    /** A null value removes the key. */
    public void set(PreferencesKey key, Object value) {
        checkNotFrozen();
        if (value == null) {
            preferencesMap.remove(key);
        } else {
            preferencesMap.put(key, value);
        }
    }
}
