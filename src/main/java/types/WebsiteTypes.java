/*
 * Maps website kinds to position plus one, from homepage 1 to other 7. A null value reads as
 * "null", matches nothing and yields 0.
 */
package types;

import kotlin.Pair;

/** Website kinds to CommonDataKinds.Website TYPE_* codes (1-7). */
public final class WebsiteTypes {
    public static final String[] NAMES = {"homepage", "blog", "profile", "home", "work", "ftp", "other"};

    public static Pair toColumns(Object value, String label) {
        return DataType.toColumns(NAMES, 1, 0, value, label);
    }
}
