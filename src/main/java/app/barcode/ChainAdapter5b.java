/*
 * Offers a shared Encoder through INSTANCE and, on class initialization, builds a five-bind
 * EventModel chain around ChainStep(1) with ProtoEncoding.
 */
package app.barcode;

import encoders.Encoder;
import encoders.EncoderContext;

public final class ChainAdapter5b implements Encoder {
    /**
     * Assigned before the static block, because static initializers execute in textual order.
     */
    public static final ChainAdapter5b INSTANCE = new ChainAdapter5b();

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
        Class<EventModel> fourthType = EventModel.class;
        // Inside out, ChainStep(1) is bound, and each binding is then tagged with the next number,
        // 2 up to 5, and bound again; all four locals are EventModel.class.
        ProtoEncoding.build(ProtoEncoding.bind(EventModel.class,
                ProtoEncoding.tag(ProtoEncoding.bind(fourthType,
                ProtoEncoding.tag(ProtoEncoding.bind(thirdType,
                ProtoEncoding.tag(ProtoEncoding.bind(secondType,
                ProtoEncoding.tag(ProtoEncoding.bind(firstType, new ChainStep(1)), 2)), 3)), 4)), 5)));
    }
}
