// Stand-in for the shaded protobuf-lite runtime's GeneratedMessageLite.Builder: sets fields of the message l.
package androidx.health.platform.client.proto;

public final class v0_2 {
    public x0_2 l;

    public v0_2(x0_2 instance) {
        this.l = instance;
    }

    /** Copies a built message before it is changed further. */
    public void b() {
        if (l.immutable) {
            l = l.schema().parseFrom(l.toByteArray());
        }
    }

    public x0_2 a() {
        l.immutable = true;
        return l;
    }
}
