// Stand-in for the shaded protobuf-lite runtime's IntList: a repeated int field.
package androidx.health.platform.client.proto;

public final class y0_2 extends z0_2 {
    public void addInt(int value) {
        add(value);
    }
}
