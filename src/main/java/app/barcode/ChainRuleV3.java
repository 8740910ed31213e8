/*
 * Builds and seals a six-attach MessageType chain during class initialization, and the shared
 * INSTANCE encoder throws on every encode call.
 */
package app.barcode;

public final class ChainRuleV3 implements encoders.ValueEncoder {
    public static final ChainRuleV3 INSTANCE = new ChainRuleV3();

    static {
        // The innermost attach wraps ChainStep(1), and each of tags 2 through 6 sits between two
        // attaches, so six attaches precede the final seal.
        ChainBuilder.seal(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, new ChainStep(1)), 2)), 3)), 4)), 5)), 6)));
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
