package ocr;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i7_2;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** A view of a random-access list with each entry passed through a function. */
public final class MappedRandomAccessList extends AbstractList<Object> implements RandomAccess {
    private final List<?> source;
    private final i7_2 function;

    public MappedRandomAccessList(List<?> source, i7_2 function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public Object get(int index) {
        return function.a(source.get(index));
    }

    @Override
    public int size() {
        return source.size();
    }
}
