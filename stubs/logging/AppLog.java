// Stand-in for the HTTP stack's logger: writes a warning to the Android log.
package logging;

import android.util.Log;

public final class AppLog {
    private AppLog() {
    }

    public static void log(String message) {
        Log.w("AppLog", message);
    }
}
