// Stand-in for the datatransport runtime's debug log.
package a7;

import android.util.Log;

public final class Logging {
    public static void d(String tag, String format, Object arg) {
        Log.d("TransportRuntime." + tag, String.format(format, arg));
    }
}
