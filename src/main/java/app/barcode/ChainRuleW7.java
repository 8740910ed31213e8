/*
 * Seals a two-attach MessageType chain when the class initializes and shares one encoder that
 * always throws from encode.
 */
package app.barcode;

public final class ChainRuleW7 implements encoders.ValueEncoder {
    public static final ChainRuleW7 INSTANCE = new ChainRuleW7();

    static {
        // ChainStep(1) is attached, tagged 2 and attached again before seal gets the result.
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
