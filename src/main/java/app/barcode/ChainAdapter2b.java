/*
 * Offers a shared Encoder through INSTANCE and, on class initialization, builds a two-bind
 * EventModel chain around ChainStep(1) with ProtoEncoding.
 */
package app.barcode;

import encoders.Encoder;
import encoders.EncoderContext;

public final class ChainAdapter2b implements Encoder {
    public static final ChainAdapter2b INSTANCE = new ChainAdapter2b();

    // Never completes normally.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    // Builds the encoding chain for EventModel once; the result is not kept.
    static {
        Class<EventModel> firstType = EventModel.class;
        // ChainStep(1) is bound to firstType, which is EventModel.class, then tagged 2 and wrapped
        // by one more bind before build.
        ProtoEncoding.build(ProtoEncoding.bind(EventModel.class,
                ProtoEncoding.tag(ProtoEncoding.bind(firstType, new ChainStep(1)), 2)));
    }
}
