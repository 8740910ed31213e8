/*
 * Holds one shared ValueEncoder, INSTANCE; initializing the class builds a field descriptor
 * through FieldDescriptors.create.
 */
package app.contacts2;

import annotations.Annotations;
import descriptors.FieldDescriptors;
import encoders.EncoderContext;
import encoders.ValueEncoder;

public final class ContactFieldEncoderEight implements ValueEncoder {
    public static final ContactFieldEncoderEight INSTANCE = new ContactFieldEncoderEight();

    static {
        // The descriptor comes from a single FieldTag annotation carrying TagValue(1), built once
        // at class initialization.
        FieldDescriptors.create(Annotations.annotate(FieldTag.class, new TagValue(1)));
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
