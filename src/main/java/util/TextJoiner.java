package util;

public final class TextJoiner {
    private TextJoiner() {
    }

    /** The parts' strings, one per line. */
    public static String join(Iterable<?> parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(part);
        }
        return text.toString();
    }
}
