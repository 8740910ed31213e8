// Stand-in for the Firebase encoders' EncoderConfig: collects the object encoder of each class and
// builds the JSON and protobuf encoders from them.
package l8;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class EncoderConfig {
    public static final k8.d_2 FALLBACK = (value, context) -> {
        throw new k8.EncodingException("No encoder for " + value.getClass().getName());
    };
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();

    /** registerEncoder */
    public EncoderConfig e(Class<?> type, k8.d_2 encoder) {
        objectEncoders.put(type, encoder);
        return this;
    }

    public m8.JsonDataEncoder json() {
        return new m8.JsonDataEncoder(new m8.JsonEncoderConfig(new HashMap<>(objectEncoders), new HashMap<>(), FALLBACK, false));
    }

    public byte[] proto(Object value) throws IOException {
        return encoders.ProtoWriter.encode(value, objectEncoders);
    }
}
