/*
 * Copies five builder values into typed final fields, casting each one; a value of another type
 * fails construction with ClassCastException.
 */
package app.barcode;

import builders.ConfigBuilder;

public final class ConfigSnapshot {
    public final Clock clock;
    public final Logger logger;
    public final Settings settings;
    public final Store primaryStore;
    public final Store secondaryStore;

    public ConfigSnapshot(ConfigBuilder builder) {
        this.settings = (Settings) builder.settings;
        this.clock = (Clock) builder.clock;
        this.primaryStore = (Store) builder.primaryStore;
        this.secondaryStore = (Store) builder.secondaryStore;
        this.logger = (Logger) builder.logger;
    }
}
