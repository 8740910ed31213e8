/*
 * Singleton encoder whose a() always throws: a null value gives NullPointerException after casting
 * context, any other value ClassCastException.
 */
package app.barcode;

public final class AsterRecordEncoder implements k8.d_2 {
    public static final AsterRecordEncoder INSTANCE = new AsterRecordEncoder();

    @Override
    public void a(Object value, Object context) {
        if (value == null) {
            k8.e_2 encoderContext = (k8.e_2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
