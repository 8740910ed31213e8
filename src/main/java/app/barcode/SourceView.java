/*
 * Indexed view over an ObjectSet whose kind, fixed at construction, picks what elementAt returns:
 * the primary array's entry, a new IndexedElement of set and index, or the secondary array's
 * entry.
 */
package app.barcode;

import app.contacts2.IndexedView;

public final class SourceView extends IndexedView {
    public final int kind;
    public final ObjectSet source;

    public SourceView(ObjectSet set, int kind) {
        super(set);
        this.kind = kind;
        this.source = set;
    }

    @Override
    public final Object elementAt(int i) {
        // Any kind other than 0 or 1, negatives included, takes the default branch; only kind 1
        // does no array indexing here.
        switch (this.kind) {
            case 0: {
                Object marker = ObjectSet.MARKER;
                return this.source.primaryArray()[i];
            }
            case 1:
                return new IndexedElement(this.source, i);
            default: {
                Object marker = ObjectSet.MARKER;
                return this.source.secondaryArray()[i];
            }
        }
    }
}
