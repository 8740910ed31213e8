package app.sync.registry;

// Read-only map over an array of alternating keys and values; size is the number of pairs.
public class ImmutableArrayMap {
    private final Object[] keysAndValues;
    private final int size;

    public ImmutableArrayMap(Object[] keysAndValues, int size) {
        this.keysAndValues = keysAndValues;
        this.size = size;
    }

    public Object get(Object key) {
        for (int i = 0; i < size; i++)
            if (keysAndValues[2 * i].equals(key))
                return keysAndValues[2 * i + 1];
        return null;
    }

    public boolean containsKey(Object key) {
        return get(key) != null;
    }
}
