/*
 * Final class with no fields or methods; instances carry no state.
 */
package app.barcode;

public final class ElmRecord {
}
