package app.barcode;

import java.io.IOException;

// Writes every field of a ConfigSnapshot, tagged in the order its constructor copies them.
public final class ConfigSnapshotEncoder implements k8.d_2 {
    public static final ConfigSnapshotEncoder INSTANCE = new ConfigSnapshotEncoder();
    static final String[] NAMES = {"settings", "clock", "primaryStore", "secondaryStore", "logger"};

    @Override
    public void a(Object value, Object context) throws IOException {
        ConfigSnapshot o = (ConfigSnapshot) value;
        Object[] values = {o.settings, o.clock, o.primaryStore, o.secondaryStore, o.logger};
        for (int i = 0; i < values.length; i++)
            ((k8.e_2) context).add(new ProtoEncoding(NAMES[i], i + 1), values[i]);
    }
}
