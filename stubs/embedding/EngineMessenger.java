// Stand-in for the Flutter engine's messenger (DartMessenger). Messages cross it as bytes: the UI engine's side
// (the start driver or a test) sends with dispatchFromEngine and gets the handler's reply on the main looper;
// what the platform side sends goes to the UI engine's listener of that channel, also on the main looper.
// A channel with no handler answers null, as the engine does.
package embedding;

import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import va.BinaryMessenger;

public final class EngineMessenger implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile BiConsumer<String, byte[]> engineListener;

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        byte[] bytes = toBytes(message);
        mainHandler.post(() -> {
            BiConsumer<String, byte[]> listener = engineListener;
            if (listener != null) {
                listener.accept(channel, bytes);
            }
            if (callback != null) {
                callback.reply(null);
            }
        });
    }

    /** The UI engine's side: receives every message that the platform side sends, with its channel. */
    public void setEngineListener(BiConsumer<String, byte[]> listener) {
        this.engineListener = listener;
    }

    /** The UI engine's side: sends a message to the platform handler of a channel; its reply arrives on the main looper. */
    public void dispatchFromEngine(String channel, byte[] message, Consumer<byte[]> onReply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            mainHandler.post(() -> onReply.accept(null));
            return;
        }
        AtomicBoolean replied = new AtomicBoolean();
        ByteBuffer buffer = null;
        if (message != null) {
            buffer = ByteBuffer.allocateDirect(message.length);
            buffer.put(message).rewind();
        }
        handler.onMessage(buffer, reply -> {
            if (!replied.compareAndSet(false, true)) {
                throw new IllegalStateException("Reply already submitted");
            }
            byte[] bytes = toBytes(reply);
            mainHandler.post(() -> onReply.accept(bytes));
        });
    }

    /** A sent buffer's bytes: those before its position, as the engine reads them. */
    private static byte[] toBytes(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        }
        byte[] bytes = new byte[buffer.position()];
        ByteBuffer copy = buffer.duplicate();
        copy.rewind();
        copy.get(bytes);
        return bytes;
    }
}
