/*
 * Copies each OptionsBuilder setting into a final field at construction, so reassigning builder
 * fields afterwards does not affect this object.
 */
package app.barcode;

import app.sync.registry.OptionsBuilder;

public final class ModelOptions {
    public final String appName;
    public final String cacheKey;
    public final Store modelConfig;
    /**
     * The boxed Boolean and Integer fields are copied as is, so any left null on the builder stay
     * null here.
     */
    public final Boolean isDebug;
    public final Boolean isEnabled;
    public final Boolean isSecure;
    public final String modelName;
    public final String modelPath;
    public final Integer maxSize;
    public final Integer minSize;
    public final String sdkVersion;

    public ModelOptions(OptionsBuilder builder) {
        this.appName = builder.appName;
        this.sdkVersion = builder.sdkVersion;
        this.modelName = builder.modelName;
        this.modelPath = builder.modelPath;
        // Cast to Store, so a builder holding another type fails here with ClassCastException.
        this.modelConfig = (Store) builder.modelConfig;
        this.cacheKey = builder.cacheKey;
        this.isEnabled = builder.isEnabled;
        this.isDebug = builder.isDebug;
        this.isSecure = builder.isSecure;
        this.maxSize = builder.maxSize;
        this.minSize = builder.minSize;
    }
}
