// Stand-in for the shaded protobuf-lite runtime's decoder registers: the last decoded value and the nesting depth.
package androidx.health.platform.client.proto;

public final class d_2 {
    public int a;
    public long b;
    public Object c;
    public int d;
}
