package app.contacts2;

// The sender of BarcodeLogger's entries.
public interface LogSettings extends app.barcode.EventSender {
}
