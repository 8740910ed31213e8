/*
 * Builds and seals a MessageType chain of three attaches at class initialization, and the shared
 * encoder throws whatever it is given.
 */
package app.barcode;

public final class ChainRuleW6 implements encoders.ValueEncoder {
    public static final ChainRuleW6 INSTANCE = new ChainRuleW6();

    static {
        // Innermost first: attach ChainStep(1), tag 2, attach, tag 3, attach, then seal.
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
