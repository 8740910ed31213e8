/*
 * Offers a shared Encoder through INSTANCE. Initializing the class also nests ChainStep(1) inside
 * EventModel bind and tag calls, seven binds deep, and passes the outermost result to
 * ProtoEncoding.build.
 */
package app.barcode;

import encoders.Encoder;
import encoders.EncoderContext;

public final class ChainAdapter6a implements Encoder {
    /**
     * Assigned before the chain below is built, since static initializers run in textual order
     * during class initialization.
     */
    public static final ChainAdapter6a INSTANCE = new ChainAdapter6a();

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
        Class<EventModel> fifthType = EventModel.class;
        Class<EventModel> sixthType = EventModel.class;
        // Inside out, ChainStep(1) is bound, and each binding is then tagged with the next number,
        // 2 up to 7, and bound again; the six locals all hold EventModel.class.
        ProtoEncoding.build(ProtoEncoding.bind(EventModel.class,
                ProtoEncoding.tag(ProtoEncoding.bind(sixthType,
                ProtoEncoding.tag(ProtoEncoding.bind(fifthType,
                ProtoEncoding.tag(ProtoEncoding.bind(fourthType,
                ProtoEncoding.tag(ProtoEncoding.bind(thirdType,
                ProtoEncoding.tag(ProtoEncoding.bind(secondType,
                ProtoEncoding.tag(ProtoEncoding.bind(firstType, new ChainStep(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
