/*
 * Fieldless class, so there is nothing for an encoder to write.
 */
package app.barcode;

public final class Clock {
}
