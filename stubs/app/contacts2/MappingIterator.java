// Stand-in for the shaded collections library's transforming iterator: each element of the source comes out
// through transform.
package app.contacts2;

import java.util.Iterator;

public abstract class MappingIterator implements Iterator {
    public final Iterator source;

    public MappingIterator(Iterator source) {
        source.getClass();
        this.source = source;
    }

    public abstract Object transform(Object from);

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        return transform(source.next());
    }

    @Override
    public final void remove() {
        source.remove();
    }
}
