// Stand-in for the Flutter embedding's MethodChannel.Result that answers an incoming call: each answer is
// encoded as an envelope and sent back once through the messenger's reply.
package ua;

import java.util.concurrent.atomic.AtomicBoolean;

import va.StandardMethodCodec;
import va.f_2;
import va.o_2;

public final class i_2 implements o_2 {
    private final f_2.BinaryReply reply;
    private final StandardMethodCodec codec;
    private final AtomicBoolean done = new AtomicBoolean();

    public i_2(f_2.BinaryReply reply, StandardMethodCodec codec) {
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
