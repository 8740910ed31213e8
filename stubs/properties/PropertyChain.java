// Stand-in for the Firebase encoders' field-descriptor chain under another spelling; see ProtoEncoding.
package properties;

import app.barcode.ProtoEncoding;

public final class PropertyChain {
    public static Object of(Class<?> property, Object value) {
        return ProtoEncoding.bind(property, value);
    }

    public static Object tagged(Object field, int tag) {
        return ProtoEncoding.tag(field, tag);
    }
}
