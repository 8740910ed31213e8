// Stand-in for the Firebase encoders' ObjectEncoderContext: takes one field of the object being written.
package k8;

import java.io.IOException;

public interface e_2 {
    e_2 add(app.barcode.ProtoEncoding field, Object value) throws IOException;
}
