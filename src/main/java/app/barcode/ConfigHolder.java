/*
 * Keeps the Config read from a HolderBuilder in a final field.
 */
package app.barcode;

import holders.HolderBuilder;

public final class ConfigHolder {
    public final Config config;

    public ConfigHolder(HolderBuilder builder) {
        this.config = builder.config;
    }
}
