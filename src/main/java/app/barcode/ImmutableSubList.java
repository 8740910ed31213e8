/*
 * Presents a window of length elements starting at offset inside a parent ImmutableList without
 * copying, and shares the parent's array. Reads and nested sublists shift indexes by offset and
 * hand the work to the parent.
 */
package app.barcode;

import app.contacts2.IndexChecks;

public final class ImmutableSubList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList parentList;

    public ImmutableSubList(ImmutableList parentList, int offset, int length) {
        this.parentList = parentList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getRootEnd() {
        // Offsets add up through the chain: a parent whose root start is 2, with offset 3 and
        // length 4, gives root start 5 and root end 9.
        return this.parentList.getRootStart() + this.offset + this.length;
    }

    @Override
    public final int getRootStart() {
        return this.parentList.getRootStart() + this.offset;
    }

    @Override
    public final Object[] getArray() {
        return this.parentList.getArray();
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        int offset = this.offset;
        return this.parentList.subList(fromIndex + offset, toIndex + offset);
    }

    @Override // java.util.List
    public final Object get(int index) {
        // The index is validated against this window's length, not the parent's, before it is
        // shifted by offset.
        IndexChecks.checkElementIndex(index, this.length);
        return this.parentList.get(index + this.offset);
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return this.length;
    }
}
