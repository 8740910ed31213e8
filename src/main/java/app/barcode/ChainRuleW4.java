/*
 * Seals a seven-attach MessageType chain at class initialization and exposes one shared encoder
 * whose encode rejects every value by throwing.
 */
package app.barcode;

public final class ChainRuleW4 implements encoders.ValueEncoder {
    public static final ChainRuleW4 INSTANCE = new ChainRuleW4();

    static {
        // Evaluated from the innermost call: ChainStep(1) is attached, and tags 2 through 7 each
        // come between two attaches, so seven attaches reach seal.
        ChainBuilder.seal(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, new ChainStep(1)), 2)), 3)), 4)), 5)), 6)), 7)));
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
