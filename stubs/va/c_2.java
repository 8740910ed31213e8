// Stand-in for the Flutter embedding's BasicMessageChannel.Reply.
package va;

public interface c_2 {
    void reply(Object reply);
}
