// Stand-in for the Flutter embedding's BasicMessageChannel.MessageHandler.
package va;

public interface b_2 {
    void onMessage(Object message, c_2 reply);
}
