/*
 * An empty final class; it declares no fields, methods or constructors.
 */
package app.barcode;

public final class OpalRecord {
}
