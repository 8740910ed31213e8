// Stand-in for the Firebase encoders' field-descriptor build step under another spelling; see ProtoEncoding.
package descriptors;

import app.barcode.ProtoEncoding;

public final class FieldDescriptors {
    public static Object create(Object field) {
        return ProtoEncoding.build(field);
    }
}
