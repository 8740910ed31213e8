package app.barcode;

// One-time set-up of the logging: the shared encoder configuration.
public final class LogSettings {
    public static void ensureInitialized() {
        EncoderConfigurator.ensureLazyInstance();
    }
}
