package app.contacts2;

// Type of BarcodeLogger's shared instance field, which nothing sets.
public final class SharedState {
}
