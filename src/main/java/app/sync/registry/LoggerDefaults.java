/*
 * Holds a zero int constant; class loading requests a logger.
 */
package app.sync.registry;

import java.util.logging.Logger;

public abstract class LoggerDefaults {
    public static final int DEFAULT_VALUE = 0;

    static {
        Logger.getLogger(LoggerDefaults.class.getName());
    }
}
