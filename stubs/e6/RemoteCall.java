// Stand-in for Play services' RemoteCall: a call on a bound service that completes a task.
package e6;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCall {
    void accept(IInterface service, r7.TaskCompletionSource completion) throws RemoteException;
}
