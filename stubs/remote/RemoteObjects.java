// Stand-in for Play services' ObjectWrapper and IObjectWrapper.Stub.asInterface: wraps an object in a local Binder.
package remote;

import android.os.Binder;
import android.os.IBinder;

public final class RemoteObjects {
    private static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    private RemoteObjects() {
    }

    public static RemoteObject wrap(Object value) {
        return new Wrapper(value);
    }

    public static RemoteObject fromBinder(IBinder binder) {
        // A binder from another process gives null here, where the real asInterface returns a
        // proxy.
        return binder == null ? null : (RemoteObject) binder.queryLocalInterface(DESCRIPTOR);
    }

    public static Object unwrap(RemoteObject wrapper) {
        return ((Wrapper) wrapper).value;
    }

    private static final class Wrapper extends Binder implements RemoteObject {
        final Object value;

        Wrapper(Object value) {
            this.value = value;
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
