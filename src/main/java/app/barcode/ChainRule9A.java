/*
 * Seals a two-attach MessageType chain at class initialization and shares one encoder whose encode
 * always throws.
 */
package app.barcode;

public final class ChainRule9A implements encoders.ValueEncoder {
    public static final ChainRule9A INSTANCE = new ChainRule9A();

    static {
        // Innermost first: ChainStep(1) is attached, tagged 2, attached again, then sealed.
        ChainBuilder.seal(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, new ChainStep(1)), 2)));
    }

    @Override // encoders.ValueEncoder
    public final void encode(Object obj, Object context) {
        // No value is accepted: null fails after the context cast, anything else fails as a wrong type.
        if (obj == null) {
            encoders.EncoderContext encoderContext = (encoders.EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
