// Stand-in for the datatransport Transformer: turns an event's payload into the bytes that are stored and sent.
package s5;

public interface Transformer {
    Object apply(Object data);
}
