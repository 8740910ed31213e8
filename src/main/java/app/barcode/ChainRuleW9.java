/*
 * At class initialization a MessageType chain of three attaches is built and sealed, and encode on
 * the single shared instance never completes normally.
 */
package app.barcode;

public final class ChainRuleW9 implements encoders.ValueEncoder {
    public static final ChainRuleW9 INSTANCE = new ChainRuleW9();

    static {
        // Tags 2 and 3 sit between the three attaches, and the innermost attach wraps
        // ChainStep(1).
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
