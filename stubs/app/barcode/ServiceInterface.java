// Stand-in for the barcode module's service interface (an IInterface; none of its calls are used here).
package app.barcode;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
