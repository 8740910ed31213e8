/*
 * Offers a shared Encoder through INSTANCE and, on class initialization, builds a four-bind
 * EventModel chain around ChainStep(1) with ProtoEncoding.
 */
package app.barcode;

import encoders.Encoder;
import encoders.EncoderContext;

public final class ChainAdapter4c implements Encoder {
    public static final ChainAdapter4c INSTANCE = new ChainAdapter4c();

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
        Class<EventModel> thirdType = EventModel.class;
        // Inside out, ChainStep(1) is bound, and each binding is then tagged 2, 3 and 4 in turn
        // and bound again; the three locals and the outer bind all use EventModel.class.
        ProtoEncoding.build(ProtoEncoding.bind(EventModel.class,
                ProtoEncoding.tag(ProtoEncoding.bind(thirdType,
                ProtoEncoding.tag(ProtoEncoding.bind(secondType,
                ProtoEncoding.tag(ProtoEncoding.bind(firstType, new ChainStep(1)), 2)), 3)), 4)));
    }
}
