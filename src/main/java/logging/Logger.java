/*
 * Sends each message to the Android log at warning level, tagged "Contacts".
 */
package logging;

import android.util.Log;

/** The contacts code's log. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.w("Contacts", message);
    }
}
