// Stand-in for Play services' RemoteCall: a call on a bound service that completes a task.
package e6;

import android.os.IInterface;
import android.os.RemoteException;

public interface b_2 {
    void d(IInterface service, r7.u_2 completion) throws RemoteException;
}
