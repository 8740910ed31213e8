/*
 * Holds one shared ValueEncoder, INSTANCE; initializing the class builds a field descriptor
 * through FieldDescriptors.create.
 */
package app.contacts2;

import annotations.Annotations;
import descriptors.FieldDescriptors;
import encoders.EncoderContext;
import encoders.ValueEncoder;

public final class ContactFieldEncoderFour implements ValueEncoder {
    public static final ContactFieldEncoderFour INSTANCE = new ContactFieldEncoderFour();

    static {
        // Built from the inside out: a FieldTag with TagValue(1) is passed once to
        // Annotations.tagged with 2 and wrapped in another FieldTag.
        FieldDescriptors.create(Annotations.annotate(FieldTag.class,
                Annotations.tagged(Annotations.annotate(FieldTag.class, new TagValue(1)), 2)));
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
