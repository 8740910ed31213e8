/*
 * Maps email kind names, ignoring case, to position plus one (home 1 through mobile 4), or to 0
 * with the label.
 */
package types;

import kotlin.Pair;

/** Email kinds to CommonDataKinds.Email TYPE_* codes (1-4). */
public final class EmailTypes {
    public static final String[] NAMES = {"home", "work", "other", "mobile"};

    public static Pair toColumns(Object value, String label) {
        return DataType.toColumns(NAMES, 1, 0, value, label);
    }
}
