// Stand-in for the Flutter embedding's MethodChannel.Result that answers an incoming call: each answer is
// encoded as an envelope and sent back once through the messenger's reply.
package ua;

import java.util.concurrent.atomic.AtomicBoolean;

import va.StandardMethodCodec;
import va.BinaryMessenger;
import va.MethodResult;

public final class IncomingCallResult implements MethodResult {
    private final BinaryMessenger.BinaryReply reply;
    private final StandardMethodCodec codec;
    private final AtomicBoolean done = new AtomicBoolean();

    public IncomingCallResult(BinaryMessenger.BinaryReply reply, StandardMethodCodec codec) {
        this.reply = reply;
        this.codec = codec;
    }

    @Override
    public void success(Object result) {
        send(codec.encodeSuccessEnvelope(result));
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        send(codec.encodeErrorEnvelope(errorCode, errorMessage, errorDetails));
    }

    @Override
    public void notImplemented() {
        send(null);
    }

    private void send(java.nio.ByteBuffer envelope) {
        if (!done.compareAndSet(false, true)) {
            throw new IllegalStateException("Reply already submitted");
        }
        reply.reply(envelope);
    }
}
