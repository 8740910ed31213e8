// Stand-in for the Firebase encoders' ObjectEncoder: writes a value's fields into a context.
package k8;

import java.io.IOException;

public interface d_2 {
    void a(Object value, Object context) throws IOException;
}
