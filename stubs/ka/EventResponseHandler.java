// Stand-in for the Flutter embedding's KeyEventChannel.EventResponseHandler (onFrameworkResponse).
package ka;

public interface EventResponseHandler {
    void onFrameworkResponse(boolean isEventHandled);
}
