package app.barcode;

// ResultBase has no fields, so its message is written empty.
public final class ResultBaseEncoder implements k8.d_2 {
    public static final ResultBaseEncoder INSTANCE = new ResultBaseEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
