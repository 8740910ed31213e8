package app.barcode;

// ValueBase has no fields, so its message is written empty.
public final class ValueBaseEncoder implements k8.d_2 {
    public static final ValueBaseEncoder INSTANCE = new ValueBaseEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
