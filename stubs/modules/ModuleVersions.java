// Stand-in for Play services' dynamite module loader under its second name; no Play services
// module provider runs here; see ModuleLoader.
package modules;

import android.content.Context;

public final class ModuleVersions {
    public static int remoteVersion(Context context, String moduleId, boolean logMissing) {
        return ModuleLoader.getLocalVersion(context, moduleId, logMissing);
    }
}
