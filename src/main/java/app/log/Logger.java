/*
 * Writes error messages to the Android log under the tag "Logger".
 */
package app.log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        Log.e("Logger", message);
    }
}
