package app.contacts2;

// The kind of a logged event; BarcodeLogger rate-limits each kind on its own.
public enum LogEventType {
    BARCODE_DETECT,
    BARCODE_LOAD
}
