// Stand-in for the Flutter embedding's EventChannel.EventSink: success, error, end of stream.
package va;

public interface EventSink {
    void success(Object event);

    void error(String errorCode, String errorMessage);

    void endOfStream();
}
