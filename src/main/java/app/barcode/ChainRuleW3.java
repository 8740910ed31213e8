/*
 * Seals a three-attach MessageType chain once the class initializes, and provides one shared
 * encoder whose encode always ends in an exception.
 */
package app.barcode;

public final class ChainRuleW3 implements encoders.ValueEncoder {
    public static final ChainRuleW3 INSTANCE = new ChainRuleW3();

    static {
        // ChainStep(1) is attached first, then tag 2, attach, tag 3 and attach follow, then seal.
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
