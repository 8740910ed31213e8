/*
 * Packs two suspend blocks into one class, with label set by whichever constructor is called.
 * invoke casts its first argument to the receiver type that label expects. It then has create
 * build a fresh instance bound to the given completion and runs that copy's invokeSuspend with
 * Unit straight away. create copies target and closeAfter into the copy, and map is the only
 * non-final field because create refills it for label 1.
 */
package app.session;

import java.util.Map;

/**
 * Label 0 sends the map to the sink and can close it afterwards. Label 1 writes closeAfter under
 * the target key into the receiver that create supplies.
 */
public final class ResultDelivery extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean closeAfter;
    public final int label;
    public Object map;
    public final Object target;

    public ResultDelivery(va.EventSink sink, Map map, boolean closeAfter, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the Function2 this class implements; completion is the continuation
        // resumed when the block finishes.
        super(2, completion);
        this.label = 0;
        this.target = sink;
        this.map = map;
        this.closeAfter = closeAfter;
    }

    public ResultDelivery(r0.PreferencesKey target, boolean closeAfter, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.label = 1;
        this.target = target;
        this.closeAfter = closeAfter;
    }

    @Override
    public final Object invoke(Object invoke, Object listener) {
        // Any label other than 0 takes the preferences path, so a receiver of the wrong type fails
        // with ClassCastException in this cast.
        if (this.label != 0) {
            return ((ResultDelivery) create((r0.MutablePreferences) invoke, (kotlin.coroutines.Continuation) listener)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
        return ((ResultDelivery) create((kotlinx.coroutines.CoroutineScope) invoke, (kotlin.coroutines.Continuation) listener)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        if (this.label != 0) {
            ResultDelivery resultDelivery = new ResultDelivery((r0.PreferencesKey) this.target, this.closeAfter, completion);
            // For label 1, map holds the r0.MutablePreferences receiver, not a Map.
            resultDelivery.map = obj;
            return resultDelivery;
        }
        return new ResultDelivery((va.EventSink) this.target, (Map) this.map, this.closeAfter, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean close = this.closeAfter;
        switch (i) {
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                ((r0.MutablePreferences) this.map).set((r0.PreferencesKey) this.target, close);
                return unit;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                va.EventSink sink = (va.EventSink) this.target;
                // success is called before endOfStream, so the map is delivered before the sink is
                // ended; with closeAfter false only success runs.
                sink.success(this.map);
                if (close) {
                    sink.endOfStream();
                }
                return unit;
        }
    }
}
