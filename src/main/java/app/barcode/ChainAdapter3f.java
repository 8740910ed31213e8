/*
 * Offers a shared Encoder through INSTANCE and, on class initialization, builds a three-bind
 * EventModel chain around ChainStep(1) with ProtoEncoding.
 */
package app.barcode;

import encoders.Encoder;
import encoders.EncoderContext;

public final class ChainAdapter3f implements Encoder {
    public static final ChainAdapter3f INSTANCE = new ChainAdapter3f();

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
        Class<EventModel> secondType = EventModel.class;
        // Inside out: ChainStep(1) is bound and tagged 2, bound and tagged 3, then wrapped by this
        // outer bind; both locals hold EventModel.class.
        ProtoEncoding.build(ProtoEncoding.bind(EventModel.class,
                ProtoEncoding.tag(ProtoEncoding.bind(secondType,
                ProtoEncoding.tag(ProtoEncoding.bind(firstType, new ChainStep(1)), 2)), 3)));
    }
}
