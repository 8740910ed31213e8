/*
 * Serializes an enum as one string. serialize uses the value's ordinal to look up its serial name
 * in the names array. deserialize searches that array for the decoded string and returns the entry
 * of the values array at the same index. Both lambdas run on every call, and their arrays must
 * match index for index in ordinal order.
 */
package k5;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** The downloader's serializer of an enum: each entry written as its serial name; values and names given lazily. */
public final class EnumNameSerializer implements KSerializer<Object> {
    private final SerialDescriptor descriptor;
    private final Function0<Object> values;
    private final Function0<Object> names;

    public EnumNameSerializer(String serialName, Function0 values, Function0 names) {
        // A primitive STRING descriptor makes formats write the value as a bare string, not a
        // structure.
        this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING.INSTANCE);
        this.values = values;
        this.names = names;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString(((String[]) names.invoke())[((Enum<?>) value).ordinal()]);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String name = decoder.decodeString();
        String[] all = (String[]) names.invoke();
        for (int i = 0; i < all.length; i++) {
            if (all[i].equals(name)) {
                return ((Object[]) values.invoke())[i];
            }
        }
        // A string that matches no serial name ends here, and the message carries the descriptor's
        // serial name.
        throw new IllegalArgumentException(name + " is not a valid enum " + descriptor.getSerialName());
    }
}
