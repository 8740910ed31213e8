// Stand-in for Play services' IObjectWrapper: an object handed over a Binder call.
package remote;

import android.os.IInterface;

public interface RemoteObject extends IInterface {
}
