package app.barcode;

import app.contacts2.LogPayload;

// Takes the log events that the loggers let through.
public interface EventSender {
    void upload(LogPayload payload);
}
