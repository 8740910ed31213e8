// Stand-in for the Firebase encoders' FieldDescriptor (name and protobuf tag). The code's descriptor
// chains (bind/tag/build and the other spellings that delegate here) build one and never throw.
package app.barcode;

public final class ProtoEncoding {
    public final String name;
    public final int tag;

    public ProtoEncoding(String name, int tag) {
        this.name = name;
        this.tag = tag;
    }

    public static Object bind(Class<?> property, Object value) {
        if (value instanceof ProtoEncoding)
            return value;
        return new ProtoEncoding(null, value instanceof ChainStep ? ((ChainStep) value).tag : 0);
    }

    public static Object tag(Object field, int tag) {
        return new ProtoEncoding(field instanceof ProtoEncoding ? ((ProtoEncoding) field).name : null, tag);
    }

    public static Object build(Object field) {
        return bind(null, field);
    }

    public static Object withProperty(Class<?> property, Object value) {
        return bind(property, value);
    }

    public static Object withTag(Object field, int tag) {
        return tag(field, tag);
    }
}
