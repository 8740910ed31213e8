package app.contacts2;

// One-time set-up of BarcodeLogger's logging, shared with ScanLogger's.
public final class LogConfig {
    public static void init() {
        app.barcode.LogSettings.ensureInitialized();
    }
}
