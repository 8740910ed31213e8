package ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i7_2;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

/** A view of a sequential list with each entry passed through a function. */
public final class MappedSequentialList extends AbstractSequentialList<Object> {
    private final List<?> source;
    private final i7_2 function;

    public MappedSequentialList(List<?> source, i7_2 function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        ListIterator<?> it = source.listIterator(index);
        return new ListIterator<Object>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return function.a(it.next());
            }

            @Override
            public boolean hasPrevious() {
                return it.hasPrevious();
            }

            @Override
            public Object previous() {
                return function.a(it.previous());
            }

            @Override
            public int nextIndex() {
                return it.nextIndex();
            }

            @Override
            public int previousIndex() {
                return it.previousIndex();
            }

            @Override
            public void remove() {
                it.remove();
            }

            @Override
            public void set(Object o) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void add(Object o) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public int size() {
        return source.size();
    }
}
