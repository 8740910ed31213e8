// Stand-in for the Firebase encoders' ObjectEncoder under its second name: encode is a.
package encoders;

import java.io.IOException;

public interface Encoder extends k8.d_2 {
    void encode(Object value, Object context) throws IOException;

    @Override
    default void a(Object value, Object context) throws IOException {
        encode(value, context);
    }
}
