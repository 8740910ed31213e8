// Stand-in for the shaded collections library's compact-map iterator: walks the entry indices, elementAt picks what each yields.
package app.contacts2;

import app.barcode.ObjectSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedView implements Iterator {
    private final ObjectSet set;
    private int next;

    public IndexedView(ObjectSet set) {
        this.set = set;
    }

    public abstract Object elementAt(int index);

    @Override
    public boolean hasNext() {
        return next < set.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(next++);
    }
}
