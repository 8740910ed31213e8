/*
 * Abstract BaseStub implementing ServiceInterface whose only constructor passes null and 0 to the
 * superclass.
 */
package app.barcode;

import app.contacts2.BaseStub;

public abstract class AbstractBinderStub extends BaseStub implements ServiceInterface {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    protected AbstractBinderStub() {
        super(null, 0);
    }
}
