// Stand-in for the shaded protobuf-lite runtime's GeneratedMessageLite: field values by field number, written in
// the protobuf wire format by toByteArray.
package androidx.health.platform.client.proto;

import java.util.List;

public abstract class x0_2 {
    final Object[] values;
    final n3_2 unknownFields = n3_2.c();
    boolean immutable;

    protected x0_2(int fieldCount) {
        values = new Object[fieldCount + 1];
    }

    abstract q1_2 schema();

    public byte[] toByteArray() {
        return schema().write(this);
    }

    public n3_2 unknownFields() {
        return unknownFields;
    }

    long getLong(int field) {
        return values[field] == null ? 0 : (Long) values[field];
    }

    String getString(int field) {
        return values[field] == null ? "" : (String) values[field];
    }

    List<?> getList(int field) {
        return values[field] == null ? new z0_2() : (List<?>) values[field];
    }
}
