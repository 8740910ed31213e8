// Stand-in for the shaded collections library's index preconditions.
package app.contacts2;

public final class IndexChecks {
    private IndexChecks() {
    }

    /**
     * With a negative size and an index of zero or more, this throws IndexOutOfBoundsException,
     * while the collections library's checkElementIndex throws IllegalArgumentException for the
     * negative size.
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(index < 0 ? "index (" + index + ") must not be negative"
                    : "index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    public static String badPositionIndex(String desc, int index, int size) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start < 0 || start > size ? badPositionIndex("start index", start, size)
                    : end < 0 || end > size ? badPositionIndex("end index", end, size)
                    : "end index (" + end + ") must not be less than start index (" + start + ")");
        }
    }
}
