/*
 * When the class initializes it builds and seals a MessageType chain of seven attaches, and the
 * single INSTANCE encoder throws for null and non-null values alike.
 */
package app.barcode;

public final class ChainRuleW5 implements encoders.ValueEncoder {
    public static final ChainRuleW5 INSTANCE = new ChainRuleW5();

    static {
        // Inside out, ChainStep(1) is attached, then tag and attach alternate for tags 2 to 7
        // before the outermost result is sealed.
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
