// Stand-in for the crypto library's error reporting: logs the problem and returns.
package common;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        Log.w("ErrorReporter", message);
    }
}
