// Stand-in for the shaded collections library's exception helpers.
package errors;

public final class Exceptions {
    private Exceptions() {
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
