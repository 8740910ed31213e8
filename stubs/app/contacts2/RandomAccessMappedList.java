// Stand-in for the shaded collections library's transformed view of a random-access list.
package app.contacts2;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * remove(int) throws UnsupportedOperationException in this stub, unlike the library's view, which
 * removes from the source.
 */
public class RandomAccessMappedList extends AbstractList implements RandomAccess {
    public final List source;
    public final MapFunction function;

    public RandomAccessMappedList(List source, MapFunction function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public Object get(int index) {
        return function.apply(source.get(index));
    }

    @Override
    public ListIterator listIterator(int index) {
        return new TransformingListIterator(this, source.listIterator(index), 1);
    }

    @Override
    public int size() {
        return source.size();
    }
}
