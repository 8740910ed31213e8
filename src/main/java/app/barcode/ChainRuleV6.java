/*
 * Seals a MessageType chain of two attaches at class initialization, and the single shared encoder
 * throws for any input.
 */
package app.barcode;

public final class ChainRuleV6 implements encoders.ValueEncoder {
    public static final ChainRuleV6 INSTANCE = new ChainRuleV6();

    static {
        // ChainStep(1) is attached first, tagged 2 and attached once more, and the result is
        // sealed.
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
