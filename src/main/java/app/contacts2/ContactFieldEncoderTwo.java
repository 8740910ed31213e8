/*
 * Holds one shared ValueEncoder, INSTANCE; initializing the class builds a field descriptor
 * through FieldDescriptors.create.
 */
package app.contacts2;

import annotations.Annotations;
import descriptors.FieldDescriptors;
import encoders.EncoderContext;
import encoders.ValueEncoder;

public final class ContactFieldEncoderTwo implements ValueEncoder {
    public static final ContactFieldEncoderTwo INSTANCE = new ContactFieldEncoderTwo();

    static {
        // Built from the inside out: a FieldTag with TagValue(1), then five times the previous
        // annotation goes to Annotations.tagged with 2, 3, 4, 5 and 6 and is wrapped in FieldTag
        // again, giving six FieldTag layers.
        FieldDescriptors.create(Annotations.annotate(FieldTag.class,
                Annotations.tagged(Annotations.annotate(FieldTag.class,
                Annotations.tagged(Annotations.annotate(FieldTag.class,
                Annotations.tagged(Annotations.annotate(FieldTag.class,
                Annotations.tagged(Annotations.annotate(FieldTag.class,
                Annotations.tagged(Annotations.annotate(FieldTag.class, new TagValue(1)), 2)), 3)), 4)), 5)), 6)));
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
