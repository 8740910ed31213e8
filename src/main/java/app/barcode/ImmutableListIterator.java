/*
 * Walks an ImmutableList in both directions with one cursor that sits between elements, and reads
 * each element through the list's get. The size is captured once at construction, so hasNext and
 * hasPrevious compare against that snapshot rather than asking the list again. add and set always
 * throw UnsupportedOperationException.
 */
package app.barcode;

import app.contacts2.IndexChecks;
import app.sync.registry.IteratorBase;
import java.util.ListIterator;

public final class ImmutableListIterator extends IteratorBase implements ListIterator {
    /**
     * Index of the element next() would return, while previous() returns the one at cursor - 1.
     */
    public int cursor;
    public final ImmutableList list;
    public final int size;

    public ImmutableListIterator(ImmutableList list, int index) {
        super(5);
        int size = list.size();
        // Accepts 0 through size inclusive, so a cursor just past the end is legal and starts with
        // hasNext false.
        if (index < 0 || index > size) {
            errors.Exceptions.indexOutOfBounds(IndexChecks.badPositionIndex("index", index, size));
            throw null;
        }
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final Object next() {
        if (hasNext()) {
            ImmutableList list = this.list;
            int index = this.cursor;
            this.cursor = index + 1;
            return list.get(index);
        }
        com.google.protobuf.a_2.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            ImmutableList list = this.list;
            // Decrements before reading: with cursor 3 on a three-element list, previous() returns
            // get(2) and leaves cursor at 2.
            int index = this.cursor - 1;
            this.cursor = index;
            return list.get(index);
        }
        com.google.protobuf.a_2.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start.
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
