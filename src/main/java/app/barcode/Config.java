package app.barcode;

// The configuration a ConfigHolder keeps; no member of it is read.
public final class Config {
}
