package j6;

import app.session.ComputeUnit;

/** ComputeUnit's companion: the unit of a raw code. */
public final class g_2 {
    public g_2(int kind) {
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
