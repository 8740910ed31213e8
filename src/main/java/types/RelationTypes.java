/*
 * Maps relation names to array position plus one: assistant 1, friend 6, spouse 14. A name outside
 * the list gives 0 plus the label.
 */
package types;

import kotlin.Pair;

/** Relation kinds to CommonDataKinds.Relation TYPE_* codes (1-14). */
public final class RelationTypes {
    public static final String[] NAMES = {"assistant", "brother", "child", "domesticPartner", "father", "friend", "manager", "mother", "parent", "partner", "referredBy", "relative", "sister", "spouse"};

    public static Pair toColumns(Object value, String label) {
        return DataType.toColumns(NAMES, 1, 0, value, label);
    }
}
