/*
 * Initializing the class builds and seals a MessageType chain of three attaches, and INSTANCE is
 * the only encoder and throws on every call.
 */
package app.barcode;

public final class ChainRuleW2 implements encoders.ValueEncoder {
    public static final ChainRuleW2 INSTANCE = new ChainRuleW2();

    static {
        // Tags 2 and 3 alternate with attaches around ChainStep(1), the innermost step.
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
