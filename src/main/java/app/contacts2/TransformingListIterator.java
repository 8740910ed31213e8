/*
 * A read-only ListIterator over a mapped list view. It walks the underlying iterator, held as
 * source by MappingIterator, and passes elements through transform using the owning list's
 * MapFunction. mode selects which list type the function is read from. Index queries delegate
 * unchanged because each source element maps to exactly one result. add and set throw
 * UnsupportedOperationException.
 */
package app.contacts2;

import java.util.AbstractList;
import java.util.ListIterator;

public final class TransformingListIterator extends MappingIterator implements ListIterator {
    public final int mode;
    public final AbstractList list;

    public TransformingListIterator(AbstractList list, ListIterator listIterator, int cmode) {
        super(listIterator);

        this.mode = cmode;
        this.list = list;
    }

    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object transform(Object next) {
        // Mode 0 expects a SequentialMappedList and any other mode a RandomAccessMappedList; a
        // list of the other kind throws ClassCastException. The function is read again on each
        // call.
        switch (mode) {
            case 0:
                return ((MapFunction) ((SequentialMappedList) this.list).function).apply(next);
            default:
                return ((MapFunction) ((RandomAccessMappedList) this.list).function).apply(next);
        }
    }

    public final boolean hasPrevious() {
        return ((ListIterator) this.source).hasPrevious();
    }

    public final int nextIndex() {
        return ((ListIterator) this.source).nextIndex();
    }

    public final Object previous() {
        return transform(((ListIterator) this.source).previous());
    }

    public final int previousIndex() {
        return ((ListIterator) this.source).previousIndex();
    }

    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
