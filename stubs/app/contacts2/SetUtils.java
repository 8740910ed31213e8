// Stand-in for the shaded collections library's set helpers.
package app.contacts2;

import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    /** The Set contract's hash code: the sum of the elements' hash codes, null counting 0. */
    public static int hashCodeOf(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
