// Stand-in for the native OCR result's language of an item.
package results;

public final class Language {
    private final String tag;

    public Language(String tag) {
        this.tag = tag;
    }

    public String p() {
        return tag;
    }
}
