/*
 * Empty final class declaring no fields, constructors or methods itself.
 */
package app.barcode;

public final class SlateRecord {
}
