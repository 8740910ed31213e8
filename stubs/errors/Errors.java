// Stand-in for the shaded runtime's missing-value error: throws NullPointerException.
package errors;

public final class Errors {
    private Errors() {
    }

    /** Reports a missing required value: always throws. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
