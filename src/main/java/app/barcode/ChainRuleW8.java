/*
 * Seals the shortest chain, a single MessageType attach of ChainStep(1), at class initialization,
 * and the shared encoder throws on every encode.
 */
package app.barcode;

public final class ChainRuleW8 implements encoders.ValueEncoder {
    public static final ChainRuleW8 INSTANCE = new ChainRuleW8();

    static {
        // There is no tag call: the one attach goes straight to seal.
        ChainBuilder.seal(ChainBuilder.attach(MessageType.class, new ChainStep(1)));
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
