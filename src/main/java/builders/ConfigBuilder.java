package builders;

// Collects the values a ConfigSnapshot is built from.
public final class ConfigBuilder {
    public Object settings;
    public Object clock;
    public Object primaryStore;
    public Object secondaryStore;
    public Object logger;
}
