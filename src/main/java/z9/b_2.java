package z9;

import android.content.Context;

/** The app's native library directory. */
public final class b_2 {
    private b_2() {
    }

    public static String a(Context context) {
        return context.getApplicationInfo().nativeLibraryDir;
    }
}
