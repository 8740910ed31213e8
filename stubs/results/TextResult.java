// Stand-in for the native OCR result's text part: its items, each parent before its children.
package results;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q;

import java.util.List;

public final class TextResult {
    private final List<q> items;

    public TextResult(List<q> items) {
        this.items = items;
    }

    public List<q> items() {
        return items;
    }
}
