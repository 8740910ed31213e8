// Stand-in for the Firebase encoders' field-descriptor chain under another spelling; see ProtoEncoding.
package app.barcode;

import app.barcode.ProtoEncoding;

public final class ChainBuilder {
    public static Object attach(Class<?> property, Object value) {
        return ProtoEncoding.bind(property, value);
    }

    public static Object tag(Object field, int tag) {
        return ProtoEncoding.tag(field, tag);
    }

    public static Object seal(Object field) {
        return ProtoEncoding.build(field);
    }
}
