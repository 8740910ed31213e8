/*
 * Seals a three-attach MessageType chain when the class initializes and exposes a single encoder
 * that rejects every value with an exception.
 */
package app.barcode;

public final class ChainRuleV2 implements encoders.ValueEncoder {
    public static final ChainRuleV2 INSTANCE = new ChainRuleV2();

    static {
        // Evaluated inside out: ChainStep(1) attached, tag 2, attach, tag 3, attach, then seal.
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
