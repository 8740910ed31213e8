/*
 * Maps event kinds by position: anniversary 1, other 2, birthday 3. Any unknown name gets 0 and
 * keeps its label.
 */
package types;

import kotlin.Pair;

/** Event kinds to CommonDataKinds.Event TYPE_* codes (1-3). */
public final class EventTypes {
    public static final String[] NAMES = {"anniversary", "other", "birthday"};

    public static Pair toColumns(Object value, String label) {
        return DataType.toColumns(NAMES, 1, 0, value, label);
    }
}
