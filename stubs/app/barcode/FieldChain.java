// Stand-in for the Firebase encoders' field-descriptor chain under another spelling; see ProtoEncoding.
package app.barcode;

import app.barcode.ProtoEncoding;

public final class FieldChain {
    public static Object link(Class<?> property, Object value) {
        return ProtoEncoding.bind(property, value);
    }

    public static Object index(Object field, int tag) {
        return ProtoEncoding.tag(field, tag);
    }

    public static Object register(Object field) {
        return ProtoEncoding.build(field);
    }
}
