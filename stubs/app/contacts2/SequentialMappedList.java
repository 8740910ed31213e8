// Stand-in for the shaded collections library's transformed view of a sequential list.
package app.contacts2;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public class SequentialMappedList extends AbstractSequentialList {
    public final List source;
    public final MapFunction function;

    public SequentialMappedList(List source, MapFunction function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public ListIterator listIterator(int index) {
        return new TransformingListIterator(this, source.listIterator(index), 0);
    }

    @Override
    public int size() {
        return source.size();
    }
}
