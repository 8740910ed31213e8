// Stand-in for the shaded collections library's unmodifiable iterator base (the int picks the merged variant).
package app.sync.registry;

import java.util.Iterator;

public abstract class IteratorBase implements Iterator {
    public IteratorBase(int kind) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
