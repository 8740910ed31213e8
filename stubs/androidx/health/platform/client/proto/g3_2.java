// Stand-in for the shaded protobuf-lite runtime's Schema: creates, fills and freezes messages of one type.
package androidx.health.platform.client.proto;

public interface g3_2 {
    void a(Object message, byte[] data, int position, int limit, d_2 registers) throws c1_2;

    x0_2 newInstance();

    void makeImmutable(Object message);
}
