// Stand-in for the Flutter embedding's EventChannel: "listen"/"cancel" method calls from the UI engine start and
// stop the stream; events go back as success or error envelopes, the end of the stream as an empty message.
package t7;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import va.StandardMethodCodec;
import va.BinaryMessenger;
import va.EventSink;
import va.StreamHandler;
import va.MethodCall;

public final class EventChannel {
    private final BinaryMessenger messenger;
    private final String name;
    private final StandardMethodCodec codec = StandardMethodCodec.INSTANCE;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        AtomicReference<Sink> active = new AtomicReference<>();
        messenger.setMessageHandler(name, (message, reply) -> {
            MethodCall call = codec.decodeMethodCall(message);
            if (call.method.equals("listen")) {
                Sink sink = new Sink();
                Sink old = active.getAndSet(sink);
                if (old != null) {
                    old.ended = true;
                    try {
                        handler.onCancel();
                    } catch (RuntimeException e) {
                        Log.e("EventChannel#" + name, "Failed to close existing event stream", e);
                    }
                }
                try {
                    // The call's arguments are not passed on, whereas Flutter's onListen also
                    // receives them.
                    handler.onListen(sink);
                    reply.reply(codec.encodeSuccessEnvelope(null));
                } catch (RuntimeException e) {
                    active.set(null);
                    reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
                }
            } else if (call.method.equals("cancel")) {
                Sink old = active.getAndSet(null);
                if (old != null) {
                    old.ended = true;
                    // An exception from onCancel escapes and the call gets no reply, whereas
                    // Flutter's channel logs it and replies with an error envelope.
                    handler.onCancel();
                    reply.reply(codec.encodeSuccessEnvelope(null));
                } else {
                    reply.reply(codec.encodeErrorEnvelope("error", "No active stream to cancel", null));
                }
            } else {
                reply.reply(null);
            }
        });
    }

    private final class Sink implements EventSink {
        volatile boolean ended;

        @Override
        public void success(Object event) {
            if (!ended) {
                messenger.send(name, codec.encodeSuccessEnvelope(event), null);
            }
        }

        @Override
        public void error(String errorCode, String errorMessage) {
            if (!ended) {
                messenger.send(name, codec.encodeErrorEnvelope(errorCode, errorMessage, null), null);
            }
        }

        @Override
        public void endOfStream() {
            if (!ended) {
                ended = true;
                messenger.send(name, null, null);
            }
        }
    }
}
