// Stand-in for the Flutter embedding's BinaryMessenger: binary messages between the UI engine and the platform side.
package va;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    /** Sends a message from the platform side to the UI engine's side of the channel. */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /** Sets (or clears, with null) the platform side's handler of a channel. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }
}
