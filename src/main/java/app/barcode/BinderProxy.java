/*
 * Thin RemoteProxy subclass that passes binder, descriptor and code unchanged to its superclass.
 */
package app.barcode;

import android.os.IBinder;
import app.contacts2.RemoteProxy;

public final class BinderProxy extends RemoteProxy {
    public BinderProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
