// Stand-in for the shaded collections library's Joiner, on new lines.
package util;

import java.util.StringJoiner;

public final class TextJoiner {
    private TextJoiner() {
    }

    /** The parts' strings, one per line. */
    public static String join(Iterable<?> parts) {
        StringJoiner text = new StringJoiner("\n");
        for (Object part : parts) {
            text.add(String.valueOf(part));
        }
        return text.toString();
    }
}
