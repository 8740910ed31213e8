// Stand-in for the Firebase JSON DataEncoder: writes a value with the encoders of its configuration.
package m8;

import java.io.IOException;
import java.io.StringWriter;

public final class JsonDataEncoder {
    public final Object config;

    public JsonDataEncoder(JsonEncoderConfig config) {
        this.config = config;
    }

    public String encode(Object value) throws IOException {
        JsonEncoderConfig config = (JsonEncoderConfig) this.config;
        StringWriter out = new StringWriter();
        new JsonValueObjectEncoderContext(out, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues).add(value).close();
        return out.toString();
    }
}
