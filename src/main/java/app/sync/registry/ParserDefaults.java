/*
 * Holds DEFAULT_VALUE, a public int constant fixed at zero.
 */
package app.sync.registry;

import java.util.HashMap;

public abstract class ParserDefaults {
    public static final int DEFAULT_VALUE = 0;

    static {
        new HashMap<>();
    }
}
