// Stand-in for the Flutter embedding's EventChannel.StreamHandler (onListen without its arguments, onCancel).
package va;

public interface StreamHandler {
    void onListen(EventSink events);

    void onCancel();
}
