// Stand-in for the Firebase JSON encoder's object-encoder context: writes values through a JsonWriter.
package m8;

import android.util.Base64;
import android.util.JsonWriter;
import app.barcode.ProtoEncoding;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonValueObjectEncoderContext implements encoders.EncoderContext {
    public final JsonWriter jsonWriter;
    private final Map<Class<?>, Object> objectEncoders;
    private final Map<Class<?>, Object> valueEncoders;
    private final k8.d_2 fallback;
    private final boolean ignoreNulls;

    public JsonValueObjectEncoderContext(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, k8.d_2 fallback, boolean ignoreNulls) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.ignoreNulls = ignoreNulls;
    }

    public JsonValueObjectEncoderContext add(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof CharSequence || value instanceof Enum) {
            jsonWriter.value(value.toString());
        } else if (value instanceof byte[]) {
            jsonWriter.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        } else if (value instanceof Iterable) {
            jsonWriter.beginArray();
            for (Object item : (Iterable<?>) value)
                add(item);
            jsonWriter.endArray();
        } else {
            Object encoder = objectEncoders.get(value.getClass());
            // Here a value encoder is called like an object encoder, inside braces; the library's
            // JSON encoder lets it write a bare value. Maps and arrays also reach this branch,
            // unlike the library, which writes them directly.
            if (encoder == null)
                encoder = valueEncoders.get(value.getClass());
            jsonWriter.beginObject();
            (encoder == null ? fallback : (k8.d_2) encoder).a(value, this);
            jsonWriter.endObject();
        }
        return this;
    }

    @Override
    public JsonValueObjectEncoderContext add(ProtoEncoding field, Object value) throws IOException {
        if (value == null && ignoreNulls)
            return this;
        jsonWriter.name(field.name);
        return add(value);
    }

    public void close() throws IOException {
        jsonWriter.flush();
    }
}
