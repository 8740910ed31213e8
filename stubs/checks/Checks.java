// Stand-in for the shaded collections library's Preconditions: a null check and a failed check.
package checks;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }
}
