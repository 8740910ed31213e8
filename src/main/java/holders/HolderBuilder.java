package holders;

// Collects the value a ConfigHolder is built from.
public final class HolderBuilder {
    public app.barcode.Config config;
}
