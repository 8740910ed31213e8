// Stand-in for the shaded collections library's set base (the int picks the merged variant; no variant differs here).
package app.barcode;

public abstract class AbstractSet extends java.util.AbstractSet {
    public AbstractSet(int kind) {
    }
}
