// Stand-in for the shaded protobuf-lite runtime's ProtobufList: the values of a repeated field.
package androidx.health.platform.client.proto;

import java.util.ArrayList;
import java.util.Collection;

public class z0_2 extends ArrayList<Object> {
    public z0_2() {
    }

    public z0_2(Collection<?> values) {
        super(values);
    }
}
