package app.sync.registry;

// Collects the values a ModelOptions is built from.
public final class OptionsBuilder {
    public String appName;
    public String sdkVersion;
    public String modelName;
    public String modelPath;
    public String cacheKey;
    public Object modelConfig;
    public Boolean isEnabled;
    public Boolean isDebug;
    public Boolean isSecure;
    public Integer maxSize;
    public Integer minSize;
}
