/*
 * Offers a shared Encoder through INSTANCE and, on class initialization, passes a single
 * EventModel binding to ProtoEncoding.build.
 */
package app.barcode;

import encoders.Encoder;
import encoders.EncoderContext;

public final class ChainAdapter1c implements Encoder {
    public static final ChainAdapter1c INSTANCE = new ChainAdapter1c();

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
        // No tag call here: the only bind wraps ChainStep(1) directly, and it runs after INSTANCE
        // is assigned.
        ProtoEncoding.build(ProtoEncoding.bind(EventModel.class, new ChainStep(1)));
    }
}
