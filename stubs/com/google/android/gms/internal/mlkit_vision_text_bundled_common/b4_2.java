// Stand-in for ML Kit's shaded Play services Binder stub base: checks the interface token, then dispatches the call.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import android.os.Parcel;
import android.os.RemoteException;

import app.contacts2.BaseStub;

/** Service-side Binder base: checks the interface token, then hands each call to {@link #a}. */
public abstract class b4_2 extends BaseStub {
    protected b4_2(String descriptor) {
        super(descriptor, 0);
    }

    public abstract boolean a(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return a(code, data, reply);
    }
}
