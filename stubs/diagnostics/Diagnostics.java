// Stand-in for the VisionKit pipeline's error report on a bad state: throws IllegalStateException.
package diagnostics;

public final class Diagnostics {
    private Diagnostics() {
    }

    /** Reports a call made in the wrong state: always throws. */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
