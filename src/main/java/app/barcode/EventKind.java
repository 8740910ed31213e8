package app.barcode;

// The kind of a logged event; ScanLogger rate-limits each kind on its own.
public enum EventKind {
    BARCODE_DETECT,
    BARCODE_LOAD
}
