/*
 * Seals a MessageType chain during class initialization and provides a single encoder instance,
 * and every encode call ends in an exception.
 */
package app.barcode;

public final class ChainRule8A implements encoders.ValueEncoder {
    public static final ChainRule8A INSTANCE = new ChainRule8A();

    static {
        // Calls evaluate from the inside out, so ChainStep(1) is attached first, and tags 2, 3, 4
        // and 5 alternate with four more attaches before seal.
        ChainBuilder.seal(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, new ChainStep(1)), 2)), 3)), 4)), 5)));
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
