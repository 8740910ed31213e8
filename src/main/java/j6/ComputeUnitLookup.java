package j6;

import app.session.ComputeUnit;

/** ComputeUnit's companion: the unit of a raw code. */
public final class ComputeUnitLookup {
    public ComputeUnitLookup(int kind) {
    }

    public ComputeUnit ofRaw(int raw) {
        for (ComputeUnit unit : ComputeUnit.values()) {
            if (unit.value == raw) {
                return unit;
            }
        }
        return null;
    }
}
