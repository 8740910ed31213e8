// Stand-in for Play services' dynamite module loader: no module provider runs here, so a module's local version is the
// "version" entry of its /<module id>.properties resource, 0 when the module is not there.
package modules;

import android.content.Context;
import java.io.InputStream;
import java.util.Properties;

public final class ModuleLoader {
    public static int getLocalVersion(Context context, String moduleId, boolean logMissing) {
        try (InputStream in = context.getClassLoader().getResourceAsStream(moduleId + ".properties")) {
            Properties properties = new Properties();
            if (in != null)
                properties.load(in);
            return Integer.parseInt(properties.getProperty("version", "0"));
        } catch (Exception e) {
            return 0;
        }
    }
}
