// Stand-in for the Flutter embedding's EventChannel.EventSink: success (c), error (b), end of stream (a).
package va;

public interface g_2 {
    void c(Object event);

    void b(String errorCode, String errorMessage);

    void a();
}
