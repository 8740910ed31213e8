/*
 * Collects flow values and forwards them to an event sink on the main dispatcher. Kind 0 expects
 * (text, done) pairs, builds a map keyed partialResult and done, and passes it to ResultDelivery.
 * Any other kind treats each value as a throwable and passes it to SessionJob.
 */
package app.session;

import java.util.Map;

public final class StreamEmitter implements kotlinx.coroutines.flow.FlowCollector {
    // 0: forwards (partial text, done) pairs to the sink, otherwise forwards errors
    public final int kind;
    public final va.EventSink listener;

    public StreamEmitter(va.EventSink listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                kotlin.Pair pair = (kotlin.Pair) value;
                String partial = (String) pair.getFirst();
                Boolean done = (Boolean) pair.getSecond();
                // Unboxing here throws NullPointerException if the pair carries a null done flag.
                boolean boolValue = done;
                Map put = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[] {new kotlin.Pair("partialResult", partial), new kotlin.Pair("done", done)});
                Object result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), new ResultDelivery(this.listener, put, boolValue, null), continuation);
                // Returns the suspension marker when withContext suspends, otherwise Unit.
                return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
            default:
                Throwable error = (Throwable) value;
                Object errorResult = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), new SessionJob(this.listener, error, null, 2), continuation);
                Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                return errorResult == suspended ? errorResult : kotlin.Unit.INSTANCE;
        }
    }
}
