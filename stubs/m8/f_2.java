// Stand-in for the Firebase JSON encoder's object-encoder context: writes values through a JsonWriter.
package m8;

import android.util.Base64;
import android.util.JsonWriter;
import app.barcode.ProtoEncoding;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class f_2 implements encoders.EncoderContext {
    public final JsonWriter b;
    private final Map<Class<?>, Object> objectEncoders;
    private final Map<Class<?>, Object> valueEncoders;
    private final k8.d_2 fallback;
    private final boolean ignoreNulls;

    public f_2(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, k8.d_2 fallback, boolean ignoreNulls) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
        this.ignoreNulls = ignoreNulls;
    }

    public f_2 e(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else if (value instanceof Number) {
            b.value((Number) value);
        } else if (value instanceof Boolean) {
            b.value((Boolean) value);
        } else if (value instanceof CharSequence || value instanceof Enum) {
            b.value(value.toString());
        } else if (value instanceof byte[]) {
            b.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        } else if (value instanceof Iterable) {
            b.beginArray();
            for (Object item : (Iterable<?>) value)
                e(item);
            b.endArray();
        } else {
            Object encoder = objectEncoders.get(value.getClass());
            if (encoder == null)
                encoder = valueEncoders.get(value.getClass());
            b.beginObject();
            (encoder == null ? fallback : (k8.d_2) encoder).a(value, this);
            b.endObject();
        }
        return this;
    }

    @Override
    public f_2 add(ProtoEncoding field, Object value) throws IOException {
        if (value == null && ignoreNulls)
            return this;
        b.name(field.name);
        return e(value);
    }

    public void g() throws IOException {
        b.flush();
    }
}
