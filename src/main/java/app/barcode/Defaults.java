/*
 * Abstract holder of the constant ZERO, which is set to 0 during class initialization.
 */
package app.barcode;

public abstract class Defaults {
    public static final int ZERO;

    static {
        ZERO = 0;
        // The class loader is looked up at load time; the result is unused.
        Defaults.class.getClassLoader();
    }
}
