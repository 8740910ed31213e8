// Stand-in for the Flutter embedding's EventChannel.StreamHandler (onListen without its arguments, onCancel).
package va;

public interface h_2 {
    void onListen(g_2 events);

    void onCancel();
}
