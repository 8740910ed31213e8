package app.contacts2;

import app.barcode.EventSender;
import app.barcode.ScanLogger;

// Runs off the logging thread: stamps a logger's payload with its kind and version and hands it
// to the logger's sender (variant 0: BarcodeLogger, else ScanLogger).
public final class LogTask implements Runnable {
    private final Object owner;
    private final Object payload;
    private final Object kind;
    private final String version;
    private final int variant;

    public LogTask(Object owner, Object payload, Object kind, String version, int variant) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
        this.version = version;
        this.variant = variant;
    }

    @Override
    public void run() {
        LogPayload logPayload = (LogPayload) payload;
        logPayload.kind = kind;
        logPayload.version = version;
        EventSender sender = variant == 0 ? ((BarcodeLogger) owner).settings : ((ScanLogger) owner).logger;
        sender.upload(logPayload);
    }
}
