/*
 * At class initialization a three-attach MessageType chain is built and sealed, and encode on the
 * shared INSTANCE always throws.
 */
package app.barcode;

public final class ChainRuleV7 implements encoders.ValueEncoder {
    public static final ChainRuleV7 INSTANCE = new ChainRuleV7();

    static {
        // Inside out: attach ChainStep(1), tag 2, attach, tag 3, attach, seal.
        ChainBuilder.seal(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, ChainBuilder.tag(ChainBuilder.attach(MessageType.class, new ChainStep(1)), 2)), 3)));
    }

    @Override // encoders.ValueEncoder
    public final void encode(Object obj, Object context) {
        // No value is accepted: null fails after the context cast, anything else fails as a wrong type.
        if (obj == null) {
            encoders.EncoderContext encoderContext = (encoders.EncoderContext) context;
            // throw null raises NullPointerException once the cast has succeeded.
            throw null;
        }
        throw new ClassCastException();
    }
}
