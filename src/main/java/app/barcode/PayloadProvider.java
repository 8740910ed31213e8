/*
 * Supplies the LogPayload that ScanLogger.logEvent requests only after its rate check passes.
 */
package app.barcode;

import app.contacts2.LogPayload;

public interface PayloadProvider {
    LogPayload getPayload();
}
