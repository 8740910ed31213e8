// Stand-in for the datatransport CCT destination: its backend name, encodings and endpoint. The
// endpoint is a setting (system property cct.endpoint), unset by default.
package destinations;

import datatransport.Encoding;
import java.util.Set;

public final class Destination {
    public static final Destination INSTANCE = new Destination();
    public static final Set<Encoding> SUPPORTED_ENCODINGS = Set.of(new Encoding("proto"), new Encoding("json"));
    public final String name = "cct";
    public String endpoint = System.getProperty("cct.endpoint");
}
