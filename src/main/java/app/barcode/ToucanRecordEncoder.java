/*
 * Shared singleton INSTANCE whose a method always throws: NullPointerException for a null value,
 * after casting context, else ClassCastException.
 */
package app.barcode;

public final class ToucanRecordEncoder implements k8.d_2 {
    public static final ToucanRecordEncoder INSTANCE = new ToucanRecordEncoder();

    @Override
    public void a(Object value, Object context) {
        if (value == null) {
            k8.e_2 encoderContext = (k8.e_2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
