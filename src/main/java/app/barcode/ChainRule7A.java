/*
 * Builds and seals a five-attach MessageType chain once, when the class initializes, and exposes
 * one shared encoder whose encode call always throws.
 */
package app.barcode;

public final class ChainRule7A implements encoders.ValueEncoder {
    public static final ChainRule7A INSTANCE = new ChainRule7A();

    static {
        // Nesting runs innermost first: attach ChainStep(1), tag 2, attach, and so on through tag
        // 5, then seal the outermost result.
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
