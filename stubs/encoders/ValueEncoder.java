// Stand-in for the Firebase encoders' encoder registered as an object encoder: encode is a.
package encoders;

import java.io.IOException;

public interface ValueEncoder extends k8.d_2 {
    void encode(Object value, Object context) throws IOException;

    @Override
    default void a(Object value, Object context) throws IOException {
        encode(value, context);
    }
}
