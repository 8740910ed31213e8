package internal;

// BarcodeLogger's read-only map; see ImmutableArrayMap.
public final class FixedMap extends app.sync.registry.ImmutableArrayMap {
    public FixedMap(Object[] keysAndValues, int size) {
        super(keysAndValues, size);
    }
}
