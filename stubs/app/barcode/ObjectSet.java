// Stand-in for the shaded collections library's compact hash map: keys and values in two parallel arrays, in insertion order.
package app.barcode;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Set;

public class ObjectSet extends AbstractMap {
    /** Sentinel for "no entry"; never stored. */
    public static final Object MARKER = new Object();
    private Object[] keys = new Object[4];
    private Object[] values = new Object[4];
    private int size;

    public Object[] primaryArray() {
        return keys;
    }

    public Object[] secondaryArray() {
        return values;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Set keySet() {
        return view(0);
    }

    @Override
    public Set entrySet() {
        return view(1);
    }

    private Set view(int kind) {
        return new java.util.AbstractSet() {
            @Override
            public Iterator iterator() {
                return new SourceView(ObjectSet.this, kind);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
