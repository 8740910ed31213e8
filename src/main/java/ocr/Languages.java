package ocr;

public final class Languages {
    private Languages() {
    }

    /** The language tag as reported, or "" when there is none. */
    public static String normalize(String language) {
        return language == null ? "" : language;
    }
}
