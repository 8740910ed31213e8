/*
 * Singleton encoder whose a() always throws: null value gives NullPointerException after casting
 * context, others ClassCastException.
 */
package app.barcode;

public final class DoveRecordEncoder implements k8.d_2 {
    public static final DoveRecordEncoder INSTANCE = new DoveRecordEncoder();

    @Override
    public void a(Object value, Object context) {
        if (value == null) {
            k8.e_2 encoderContext = (k8.e_2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
