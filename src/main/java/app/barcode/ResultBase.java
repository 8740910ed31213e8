/*
 * Abstract class with no members, so extending it adds no state or behavior.
 */
package app.barcode;

public abstract class ResultBase {
}
