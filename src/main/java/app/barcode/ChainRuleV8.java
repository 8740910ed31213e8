/*
 * Builds and seals a three-attach MessageType chain when the class initializes and exposes one
 * encoder that accepts no value.
 */
package app.barcode;

public final class ChainRuleV8 implements encoders.ValueEncoder {
    public static final ChainRuleV8 INSTANCE = new ChainRuleV8();

    static {
        // Innermost call first: ChainStep(1) is attached, then tags 2 and 3 each precede one more
        // attach before seal.
        ChainBuilder.seal(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, new ChainStep(1)), 2)), 3)));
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
