// Stand-in for Play services' dynamite module loader: a local module's version comes from its
// bundled descriptor class, 0 when the module is not bundled.
package modules;

import android.content.Context;

public final class ModuleLoader {
    public static int getLocalVersion(Context context, String moduleId, boolean logMissing) {
        try {
            return Class.forName("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor",
                    false, context.getClassLoader()).getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
