/*
 * RemoteProxy subclass that also implements ServiceInterface, passing binder, descriptor and code
 * to its superclass unchanged.
 */
package app.barcode;

import android.os.IBinder;
import app.contacts2.RemoteProxy;

public final class BinderProxyWithCallbacks extends RemoteProxy implements ServiceInterface {
    public BinderProxyWithCallbacks(IBinder mRemote, String descriptor, int code) {
        super(mRemote, descriptor, code);
    }
}
