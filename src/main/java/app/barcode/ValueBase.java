/*
 * Abstract class with no members; extending it adds no fields or methods.
 */
package app.barcode;

public abstract class ValueBase {
}
