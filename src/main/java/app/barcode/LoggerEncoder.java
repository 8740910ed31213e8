package app.barcode;

// Logger has no fields, so its message is written empty.
public final class LoggerEncoder implements k8.d_2 {
    public static final LoggerEncoder INSTANCE = new LoggerEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
