/*
 * Gives immutable sets the Set equality and hash rules: two sets are equal when the other is a Set
 * of the same size that contains all these elements.
 */
package app.barcode;

import app.contacts2.SetUtils;
import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollection implements Set {
    /**
     * Transient, so it is not serialized with the set.
     */
    public transient ImmutableList asListCache;

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            // A ClassCastException or NullPointerException from size or containsAll makes the sets
            // unequal instead of propagating.
            try {
                if (size() == set.size()) {
                    if (containsAll(set)) {
                        return true;
                    }
                }
                return false;
            } catch (ClassCastException | NullPointerException unused) {
            }
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        return SetUtils.hashCodeOf(this);
    }
}
