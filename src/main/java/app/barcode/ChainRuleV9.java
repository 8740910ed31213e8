/*
 * Seals a two-attach MessageType chain during class initialization, and the shared encoder's
 * encode has no path that returns normally.
 */
package app.barcode;

public final class ChainRuleV9 implements encoders.ValueEncoder {
    public static final ChainRuleV9 INSTANCE = new ChainRuleV9();

    static {
        // Order of evaluation: attach ChainStep(1), tag 2, attach, seal.
        ChainBuilder.seal(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, new ChainStep(1)), 2)));
    }

    @Override // encoders.ValueEncoder
    public final void encode(Object obj, Object context) {
        // No value is accepted: null fails after the context cast, anything else fails as a wrong type.
        if (obj == null) {
            // A context of another type fails at this cast first.
            encoders.EncoderContext encoderContext = (encoders.EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
