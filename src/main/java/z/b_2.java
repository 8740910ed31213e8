package z;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Calls on a bound service and a Gson failure: firstCallResult asks the service for its answer, throwRuntime throws the failure. */
public final class b_2 {
    /** The service's answer to its first call: one value read back from the reply. */
    public static Object firstCallResult(IInterface service) throws RemoteException {
        IBinder binder = service.asBinder();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(binder.getInterfaceDescriptor());
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            reply.readException();
            return reply.readValue(b_2.class.getClassLoader());
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
