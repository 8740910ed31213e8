/*
 * Builds log events that carry an importance and records, both held by LogPayload.
 */
package app.contacts2;

// BarcodeLogger's log event.
public final class LogEntry extends LogPayload {
    public LogEntry(int importance, Object... events) {
        super(importance, events);
    }
}
