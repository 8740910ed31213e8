// Stand-in for the Firebase encoders' field-descriptor chain under another spelling; see ProtoEncoding.
package annotations;

import app.barcode.ProtoEncoding;

public final class Annotations {
    public static Object annotate(Class<?> property, Object value) {
        return ProtoEncoding.bind(property, value);
    }

    public static Object tagged(Object field, int tag) {
        return ProtoEncoding.tag(field, tag);
    }
}
