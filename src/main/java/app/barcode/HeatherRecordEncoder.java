/*
 * Singleton encoder whose a never returns normally: null values reach throw null after casting
 * context, others throw ClassCastException.
 */
package app.barcode;

public final class HeatherRecordEncoder implements k8.d_2 {
    public static final HeatherRecordEncoder INSTANCE = new HeatherRecordEncoder();

    @Override
    public void a(Object value, Object context) {
        if (value == null) {
            k8.e_2 encoderContext = (k8.e_2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
