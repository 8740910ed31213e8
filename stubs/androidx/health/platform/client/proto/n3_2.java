// Stand-in for the shaded protobuf-lite runtime's UnknownFieldSetLite: fields a message's schema does not know, by tag.
package androidx.health.platform.client.proto;

import java.util.ArrayList;
import java.util.List;

public final class n3_2 {
    public final List<Integer> tags = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();

    public static n3_2 c() {
        return new n3_2();
    }

    public void d(int tag, Object value) {
        tags.add(tag);
        values.add(value);
    }
}
