/*
 * Singleton whose a() casts value to ConfigHolder and context to k8.e_2, then adds config under
 * name "config" and tag 1.
 */
package app.barcode;

import java.io.IOException;

// Writes the one field of a ConfigHolder.
public final class ConfigHolderEncoder implements k8.d_2 {
    public static final ConfigHolderEncoder INSTANCE = new ConfigHolderEncoder();

    @Override
    public void a(Object value, Object context) throws IOException {
        ((k8.e_2) context).add(new ProtoEncoding("config", 1), ((ConfigHolder) value).config);
    }
}
