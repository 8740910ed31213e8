/*
 * Names three compute targets, each carrying a fixed integer code from 0 to 2.
 */
package app.session;

public enum ComputeUnit {
    CPU(0),
    GPU(1),
    NPU(2);

    public static final j6.ComputeUnitLookup lookup = new j6.ComputeUnitLookup(2);
    public final int value;

    ComputeUnit(int value) {
        this.value = value;
    }
}
