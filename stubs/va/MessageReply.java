// Stand-in for the Flutter embedding's BasicMessageChannel.Reply.
package va;

public interface MessageReply {
    void reply(Object reply);
}
