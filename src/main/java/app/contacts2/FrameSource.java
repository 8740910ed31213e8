/*
 * Supplies the LogEntry that BarcodeLogger.submitFrame sends for an accepted event.
 */
package app.contacts2;

public interface FrameSource {
    LogEntry getFrame();
}
