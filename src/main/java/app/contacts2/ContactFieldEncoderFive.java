/*
 * Holds one shared ValueEncoder, INSTANCE; initializing the class builds a field descriptor
 * through FieldDescriptors.create.
 */
package app.contacts2;

import annotations.Annotations;
import descriptors.FieldDescriptors;
import encoders.EncoderContext;
import encoders.ValueEncoder;

public final class ContactFieldEncoderFive implements ValueEncoder {
    public static final ContactFieldEncoderFive INSTANCE = new ContactFieldEncoderFive();

    static {
        // Built from the inside out: a FieldTag with TagValue(1), then three times the previous
        // annotation goes to Annotations.tagged with 2, 3 and 4 and is wrapped in FieldTag again.
        FieldDescriptors.create(Annotations.annotate(FieldTag.class,
                Annotations.tagged(Annotations.annotate(FieldTag.class,
                Annotations.tagged(Annotations.annotate(FieldTag.class,
                Annotations.tagged(Annotations.annotate(FieldTag.class, new TagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
