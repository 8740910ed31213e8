// Stand-in for the shaded collections library's compact-map entry: the key and value at one index.
package app.barcode;

import java.util.AbstractMap;

public final class IndexedElement extends AbstractMap.SimpleImmutableEntry {
    public IndexedElement(ObjectSet set, int index) {
        super(set.primaryArray()[index], set.secondaryArray()[index]);
    }
}
