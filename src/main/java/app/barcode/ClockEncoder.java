package app.barcode;

// Clock has no fields, so its message is written empty.
public final class ClockEncoder implements k8.d_2 {
    public static final ClockEncoder INSTANCE = new ClockEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
