/*
 * Maps address kind names, ignoring case, to codes by position: home 1, work 2, other 3, anything
 * else 0.
 */
package types;

import kotlin.Pair;

/** Address kinds to CommonDataKinds.StructuredPostal TYPE_* codes (1-3). */
public final class AddressTypes {
    public static final String[] NAMES = {"home", "work", "other"};

    public static Pair toColumns(Object value, String label) {
        return DataType.toColumns(NAMES, 1, 0, value, label);
    }
}
