// Stand-in for the Flutter embedding's KeyEventChannel.EventResponseHandler (onFrameworkResponse).
package ka;

public interface a0_2 {
    void b(boolean isEventHandled);
}
