// Stand-in for the Flutter embedding's BasicMessageChannel.MessageHandler.
package va;

public interface MessageHandler {
    void onMessage(Object message, MessageReply reply);
}
