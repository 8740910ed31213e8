// Stand-in for Play services' library version registry: a library's version is the "version"
// entry of its <name>.properties resource, "UNKNOWN" without one.
package versions;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class VersionRegistry {
    public static final VersionRegistry INSTANCE = new VersionRegistry();
    private final Map<String, String> versions = new HashMap<>();

    public synchronized String getVersion(String library) {
        return versions.computeIfAbsent(library, name -> {
            try (InputStream in = VersionRegistry.class.getResourceAsStream("/" + name + ".properties")) {
                Properties properties = new Properties();
                if (in != null)
                    properties.load(in);
                return properties.getProperty("version", "UNKNOWN");
            } catch (Exception e) {
                return "UNKNOWN";
            }
        });
    }
}
