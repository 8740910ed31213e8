package driver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import embedding.EngineMessenger;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import va.MessageCodec;
import va.StandardMessageCodec;
import va.StandardMethodCodec;
import va.MethodCall;

/**
 * Plays the UI engine's side of the messenger: encodes calls and messages to bytes, decodes the
 * replies and the events that the platform side sends, and records them in the order they arrive.
 */
public final class EngineSide {
    /** The reply to a method call whose handler is missing or answered not-implemented. */
    public static final Object NOT_IMPLEMENTED = new Object() {
        @Override
        public String toString() {
            return "not implemented";
        }
    };

    private final EngineMessenger messenger;
    private final List<String> log = new ArrayList<>();
    private final List<String> listened = new ArrayList<>();
    private MessageCodec messageCodec = StandardMessageCodec.INSTANCE;
    private int pending;

    public EngineSide(EngineMessenger messenger) {
        this.messenger = messenger;
        messenger.setEngineListener(this::onPlatformMessage);
    }

    /** The codec of the basic message channels (the host-API codec where a plug-in has one). */
    public void useMessageCodec(MessageCodec codec) {
        this.messageCodec = codec;
    }

    /** Every reply and event so far, one line each. */
    public List<String> log() {
        return log;
    }

    /** Calls a method-channel method and returns its answer once it has arrived (after idling). */
    public Object call(String channel, String method, Object arguments) {
        Object[] answer = {null};
        boolean[] done = {false};
        pending++;
        messenger.dispatchFromEngine(channel, bytes(StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments))),
                reply -> {
                    answer[0] = reply == null ? NOT_IMPLEMENTED
                            : StandardMethodCodec.INSTANCE.decodeEnvelope(ByteBuffer.wrap(reply));
                    done[0] = true;
                    pending--;
                    log.add("reply " + channel + " " + method + " " + (reply == null
                            ? "MissingPluginException(No implementation found for method " + method + " on channel " + channel + ")"
                            : Json.write(answer[0])));
                });
        return waitFor(done, answer);
    }

    /** Sends a basic-message-channel message and returns the decoded reply once it has arrived. */
    public Object message(String channel, Object message) {
        Object[] answer = {null};
        boolean[] done = {false};
        ByteBuffer encoded = messageCodec.encodeMessage(message);
        pending++;
        messenger.dispatchFromEngine(channel, encoded == null ? null : bytes(encoded), reply -> {
            answer[0] = reply == null ? null : messageCodec.decodeMessage(ByteBuffer.wrap(reply));
            done[0] = true;
            pending--;
            log.add("reply " + channel + " " + Json.write(answer[0]));
        });
        runUntil(() -> done[0]);
        return answer[0];
    }

    public Object listen(String channel) {
        listened.add(channel);
        return call(channel, "listen", null);
    }

    public Object cancel(String channel) {
        return call(channel, "cancel", null);
    }

    /** Runs the main looper and background work until every reply is in and nothing new happens for a while. */
    public void idle() {
        long deadline = System.currentTimeMillis() + 30_000;
        long quietSince = System.currentTimeMillis();
        int seen = log.size();
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (log.size() != seen) {
                seen = log.size();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > (pending == 0 ? 400 : 3000)) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the main looper until the condition holds (30 s at most); answers whether it does. */
    public boolean runUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return condition.getAsBoolean();
    }

    private Object waitFor(boolean[] done, Object[] answer) {
        shadowOf(Looper.getMainLooper()).idle();
        return done[0] ? answer[0] : null;
    }

    private void onPlatformMessage(String channel, byte[] message) {
        if (!listened.contains(channel)) {
            log.add("message " + channel + " " + Json.write(message == null ? null
                    : messageCodec.decodeMessage(ByteBuffer.wrap(message))));
        } else if (message == null) {
            log.add("event " + channel + " end");
        } else {
            log.add("event " + channel + " " + Json.write(
                    StandardMethodCodec.INSTANCE.decodeEnvelope(ByteBuffer.wrap(message))));
        }
    }

    private static byte[] bytes(ByteBuffer buffer) {
        byte[] out = new byte[buffer.position()];
        buffer.rewind();
        buffer.get(out);
        return out;
    }
}
