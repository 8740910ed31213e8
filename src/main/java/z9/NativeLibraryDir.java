/*
 * Reads the path from the context's ApplicationInfo, and the class itself cannot be instantiated.
 */
package z9;

import android.content.Context;

/** The app's native library directory. */
public final class NativeLibraryDir {
    private NativeLibraryDir() {
    }

    public static String of(Context context) {
        return context.getApplicationInfo().nativeLibraryDir;
    }
}
