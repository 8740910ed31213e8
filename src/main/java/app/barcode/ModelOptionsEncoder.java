/*
 * Serialises a ModelOptions into the encoder context as eleven entries, each added under a
 * ProtoEncoding built from a name and a number.
 */
package app.barcode;

import java.io.IOException;

// Writes every field of a ModelOptions, tagged in the order its constructor copies them.
public final class ModelOptionsEncoder implements k8.d_2 {
    public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();
    /**
     * NAMES[i] must stay aligned with values[i] in a; the number passed is i + 1, so appName gets
     * 1 and minSize gets 11.
     */
    static final String[] NAMES = {"appName", "sdkVersion", "modelName", "modelPath", "modelConfig", "cacheKey",
            "isEnabled", "isDebug", "isSecure", "maxSize", "minSize"};

    @Override
    public void a(Object value, Object context) throws IOException {
        ModelOptions o = (ModelOptions) value;
        Object[] values = {o.appName, o.sdkVersion, o.modelName, o.modelPath, o.modelConfig, o.cacheKey,
                o.isEnabled, o.isDebug, o.isSecure, o.maxSize, o.minSize};
        for (int i = 0; i < values.length; i++)
            ((k8.e_2) context).add(new ProtoEncoding(NAMES[i], i + 1), values[i]);
    }
}
