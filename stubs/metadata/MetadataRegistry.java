// Stand-in for the Firebase encoders' field-descriptor build step under another spelling; see ProtoEncoding.
package metadata;

import app.barcode.ProtoEncoding;

public final class MetadataRegistry {
    public static Object register(Object field) {
        return ProtoEncoding.build(field);
    }
}
