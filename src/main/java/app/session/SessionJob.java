/*
 * Implements many unrelated suspend blocks in one class: label, set at construction and copied by
 * create, picks the block, while value and captured hold its two inputs. Callers launch an
 * instance; invoke casts the receiver, builds a fresh copy through create with the new completion,
 * and runs that copy's invokeSuspend with Unit. The blocks drive the session store's generate and
 * cancel calls and answer through a ResultCallback, edit preferences, query or cancel WorkManager
 * work by task tag, read a content Uri's _data column, open a URL connection, compare State
 * versions, or run a captured block and block the thread until it completes. Every exception
 * leaves invokeSuspend unchanged through sneakyThrow.
 */
package app.session;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.room.AwaitTransactionBlock;


import java.net.Proxy;
import java.net.URL;
import java.util.List;

import k5.DownloaderState;

import o0.State;

import r3.Operation;

import mediapipe.MediaPipeSession;

/**
 * Coroutine body shared by several suspend blocks; {@code label} selects which one runs.
 */
public final class SessionJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the first constructor argument, or for labels 4, 9 and 10 the receiver that create passes
     * in.
     */
    public Object value;
    /**
     * The block's second input: a ResultCallback, Throwable, task id string, id list, Uri, Proxy,
     * State or the block to run, depending on label.
     */
    public final Object captured;
    /**
     * Fixed per instance; create hands the same value to the copy, so a block never changes kind
     * between invoke and invokeSuspend.
     */
    public final int label;

    /**
     * Every label builds a fresh copy through create and runs it at once. Label 4 expects an r0.MutablePreferences
     * receiver, label 9 a State, and all others an kotlinx.coroutines.CoroutineScope.
     */
    @Override
    public final Object invoke(Object invoke, Object value) {
        switch (this.label) {
            case 0:
                return ((SessionJob) create((kotlinx.coroutines.CoroutineScope) invoke, (kotlin.coroutines.Continuation) value)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                return ((SessionJob) create((kotlinx.coroutines.CoroutineScope) invoke, (kotlin.coroutines.Continuation) value)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 2:
                return ((SessionJob) create((kotlinx.coroutines.CoroutineScope) invoke, (kotlin.coroutines.Continuation) value)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 3:
                return ((SessionJob) create((kotlinx.coroutines.CoroutineScope) invoke, (kotlin.coroutines.Continuation) value)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 4:
                return ((SessionJob) create((r0.MutablePreferences) invoke, (kotlin.coroutines.Continuation) value)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 5:
                return ((SessionJob) create((kotlinx.coroutines.CoroutineScope) invoke, (kotlin.coroutines.Continuation) value)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 6:
                return ((SessionJob) create((kotlinx.coroutines.CoroutineScope) invoke, (kotlin.coroutines.Continuation) value)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 7:
                return ((SessionJob) create((kotlinx.coroutines.CoroutineScope) invoke, (kotlin.coroutines.Continuation) value)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 8:
                return ((SessionJob) create((kotlinx.coroutines.CoroutineScope) invoke, (kotlin.coroutines.Continuation) value)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 9:
                return ((SessionJob) create((State) invoke, (kotlin.coroutines.Continuation) value)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((SessionJob) create((kotlinx.coroutines.CoroutineScope) invoke, (kotlin.coroutines.Continuation) value)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    /**
     * Used by labels 4 and 9, whose value is set later by create from the receiver.
     */
    public SessionJob(Object captured, kotlin.coroutines.Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.captured = captured;
    }

    /**
     * Used by create for labels 0 to 3 and 5 to 8, which capture both inputs up front.
     */
    public SessionJob(Object value, Object captured, kotlin.coroutines.Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.value = value;
        this.captured = captured;
    }

    /**
     * Always label 10. The block must also be a SuspendLambda, or the cast throws ClassCastException.
     */
    public SessionJob(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.label = 10;
        this.captured = (kotlin.coroutines.jvm.internal.SuspendLambda) block;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // Each case re-casts the stored inputs to the types its label needs, so mismatched
        // non-null inputs fail here with ClassCastException rather than later in invokeSuspend.
        switch (this.label) {
            case 0:
                return new SessionJob((SessionManager) this.value, (ResultCallback) this.captured, completion, 0);
            case 1:
                return new SessionJob((SessionManager) this.value, (ResultCallback) this.captured, completion, 1);
            case 2:
                return new SessionJob((va.EventSink) this.value, (Throwable) this.captured, completion, 2);
            case 3:
                return new SessionJob((SessionManager) this.value, (ResultCallback) this.captured, completion, 3);
            case 4:
                SessionJob sessionJob = new SessionJob((List) this.captured, completion, 4);
                sessionJob.value = obj;
                return sessionJob;
            case 5:
                return new SessionJob((s3.WorkManager) this.value, (String) this.captured, completion, 5);
            case 6:
                return new SessionJob((DownloaderState) this.value, (String) this.captured, completion, 6);
            case 7:
                return new SessionJob((Context) this.value, (Uri) this.captured, completion, 7);
            case 8:
                return new SessionJob((URL) this.value, (Proxy) this.captured, completion, 8);
            case 9:
                SessionJob sessionJob2 = new SessionJob((State) this.captured, completion, 9);
                sessionJob2.value = obj;
                return sessionJob2;
            default:
                // The cast through SuspendLambda keeps the same block object; the scope receiver
                // goes into value, whose context supplies the interceptor when the block runs.
                SessionJob sessionJob3 = new SessionJob((kotlin.jvm.functions.Function2) (kotlin.coroutines.jvm.internal.SuspendLambda) this.captured, completion);
                sessionJob3.value = obj;
                return sessionJob3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any Throwable from a case, checked or not, is rethrown through sneakyThrow as is, so
        // callers see the original exception type.
        try {
            // Only label 9 reads matches; it is returned as true unless the version check rejects
            // the item.
            boolean matches = true;
            // Stays null for label 7 when the query gives no cursor or no rows.
            Object output = null;
            switch (this.label) {
                case 0: {
                    // Rethrows when the resume value is a failure, before any work is done; each
                    // case starts this way.
                    kotlin.ResultKt.throwOnFailure(result);
                    try {
                        MediaPipeSession store = ((SessionManager) this.value).store;
                        // With no store the IllegalStateException is caught just below and handed
                        // to the callback as a failed ResultBox, so nothing is thrown out of the
                        // block.
                        if (store == null) {
                            throw new IllegalStateException("Session not created");
                        }
                        String inputText = store.generateResponse();
                        ((ResultCallback) this.captured).invoke(new hb.ResultBox(inputText));
                    } catch (Exception e) {
                        ResultCallback callback = (ResultCallback) this.captured;
                        kotlin.Result.Failure failure = new kotlin.Result.Failure(e);
                        callback.invoke(new hb.ResultBox(failure));
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    kotlin.ResultKt.throwOnFailure(result);
                    try {
                        MediaPipeSession store = ((SessionManager) this.value).store;
                        if (store == null) {
                            throw new IllegalStateException("Session not created");
                        }
                        // The reply below is sent as soon as generateResponseAsync returns; it
                        // does not carry generated text.
                        store.llmSession.generateResponseAsync(new app.dispatch.DispatchAdapter(store, 1));
                        va.MessageReply reply = ((ResultCallback) this.captured).reply;
                        Throwable error = hb.ResultBox.exceptionOrNull(unit);
                        // An error is sent as three strings: simple class name, toString, and a
                        // line joining the cause and the stack trace; otherwise the reply is a
                        // one-element list holding null.
                        if (error != null) {
                            String[] parts = new String[3];
                            parts[0] = error.getClass().getSimpleName();
                            parts[1] = error.toString();
                            Throwable cause = error.getCause();
                            String stackTraceString = Log.getStackTraceString(error);
                            parts[2] = "Cause: " + cause + ", Stacktrace: " + stackTraceString;
                            reply.reply(kotlin.collections.CollectionsKt.listOf(parts));
                        } else {
                            reply.reply(kotlin.collections.CollectionsKt.listOf((Object) null));
                        }
                    } catch (Exception e) {
                        // Failures here, such as a missing store, reach the reply as the
                        // three-string list rather than propagating.
                        ResultCallback callback = (ResultCallback) this.captured;
                        kotlin.Result.Failure failure = new kotlin.Result.Failure(e);
                        va.MessageReply reply = callback.reply;
                        // For an IllegalStateException with message Session not created the list
                        // is IllegalStateException, java.lang.IllegalStateException: Session not
                        // created, and Cause: null, Stacktrace: followed by the trace.
                        Throwable error = hb.ResultBox.exceptionOrNull(failure);
                        if (error != null) {
                            reply.reply(kotlin.collections.CollectionsKt.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                    "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error)}));
                        } else {
                            reply.reply(kotlin.collections.CollectionsKt.listOf((Object) null));
                        }
                    }
                    return unit;
                }
                case 2: {
                    kotlin.ResultKt.throwOnFailure(result);
                    ((va.EventSink) this.value).error("ERROR", ((Throwable) this.captured).getMessage());
                    return kotlin.Unit.INSTANCE;
                }
                case 3: {
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    kotlin.ResultKt.throwOnFailure(result);
                    try {
                        MediaPipeSession store = ((SessionManager) this.value).store;
                        if (store == null) {
                            throw new IllegalStateException("Session not created");
                        }
                        // Cancels on the same store the other labels use; the reply then takes the
                        // same shape as in label 1.
                        store.cancelGeneration();
                        va.MessageReply reply = ((ResultCallback) this.captured).reply;
                        Throwable error = hb.ResultBox.exceptionOrNull(unit);
                        if (error != null) {
                            String[] parts = new String[3];
                            parts[0] = error.getClass().getSimpleName();
                            parts[1] = error.toString();
                            Throwable cause = error.getCause();
                            String stackTraceString = Log.getStackTraceString(error);
                            parts[2] = "Cause: " + cause + ", Stacktrace: " + stackTraceString;
                            reply.reply(kotlin.collections.CollectionsKt.listOf(parts));
                        } else {
                            reply.reply(kotlin.collections.CollectionsKt.listOf((Object) null));
                        }
                    } catch (Exception e) {
                        ResultCallback callback = (ResultCallback) this.captured;
                        kotlin.Result.Failure failure = new kotlin.Result.Failure(e);
                        va.MessageReply reply = callback.reply;
                        Throwable error = hb.ResultBox.exceptionOrNull(failure);
                        if (error != null) {
                            reply.reply(kotlin.collections.CollectionsKt.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                    "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error)}));
                        } else {
                            reply.reply(kotlin.collections.CollectionsKt.listOf((Object) null));
                        }
                    }
                    return unit;
                }
                case 4: {
                    // value is the receiver that create stored, the preferences being edited.
                    r0.MutablePreferences preferences = (r0.MutablePreferences) this.value;
                    kotlin.ResultKt.throwOnFailure(result);
                    List<String> idList = (List<String>) this.captured;
                    // A null list clears every key; a non-null list removes only the named keys,
                    // so an empty list changes nothing.
                    if (idList != null) {
                        for (String str : idList) {
                            r0.PreferencesKey id = new r0.PreferencesKey(str);
                            // checkNotFrozen runs before each change, so frozen preferences throw
                            // before the first key is removed.
                            preferences.checkNotFrozen();
                            preferences.preferencesMap.remove(id);
                        }
                    } else {
                        preferences.checkNotFrozen();
                        preferences.preferencesMap.clear();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 5: {
                    kotlin.ResultKt.throwOnFailure(result);
                    // The tag is taskId= plus the captured id, so id 42 queries taskId=42, the
                    // same tag label 6 cancels; the block returns whatever future.get() yields.
                    return ((s3.WorkManager) this.value).getWorkInfosByTag("taskId=" + (String) this.captured).future.get();
                }
                case 6: {
                    String taskId = (String) this.captured;
                    kotlin.ResultKt.throwOnFailure(result);
                    Context context = ((DownloaderState) this.value).context;
                    // A null context fails through throwUninitializedPropertyAccessException with the field name. The throw null is
                    // reached only if that call returns.
                    if (context == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                        throw null;
                    }
                    // Cancels all work carrying the taskId= tag that label 5 queries.
                    Operation operation = s3.WorkManager.getInstance(context).cancelAllWorkByTag("taskId=" + taskId);
                    // Starts as the operation so the warning below can print it if waiting on the
                    // result fails.
                    Object operationValue = operation;
                    try {
                        // On success the block returns the operation's result; on any Throwable it
                        // logs a warning and returns the Integer that Log.w gives back instead.
                        operationValue = operation.result.future.get();
                    } catch (Throwable e) {
                        int logResult = Log.w("BackgroundDownloader",
                                "Could not kill task wih id " + taskId + " in operation: " + operationValue);
                        operationValue = new Integer(logResult);
                    }
                    return operationValue;
                }
                case 7: {
                    kotlin.ResultKt.throwOnFailure(result);
                    // Only the _data column is requested.
                    String[] projection = {"_data"};
                    Cursor cursor = ((Context) this.value).getContentResolver()
                            .query((Uri) this.captured, projection, null, null, null);
                    // query may return null, in which case the block returns null without reading
                    // anything.
                    if (cursor != null) {
                        try {
                            // Only the first row is read; an empty cursor leaves output null.
                            if (cursor.moveToFirst()) {
                                // getColumnIndexOrThrow throws IllegalArgumentException when the
                                // column is absent, which the catch below handles.
                                output = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                            }
                        } catch (Throwable e) {
                            try {
                                // The error is rethrown after closeFinally closes the cursor,
                                // which attaches any close failure to it as a suppressed
                                // exception.
                                throw e;
                            } finally {
                                kotlin.io.CloseableKt.closeFinally(cursor, e);
                            }
                        }
                        // On the normal path the cursor is closed here.
                        cursor.close();
                    }
                    return output;
                }
                case 8: {
                    kotlin.ResultKt.throwOnFailure(result);
                    URL url = (URL) this.value;
                    Proxy connectionProxy = (Proxy) this.captured;
                    // A null proxy means a direct connection through Proxy.NO_PROXY;
                    // openConnection only builds the connection object and does not connect.
                    return url.openConnection(connectionProxy == null ? Proxy.NO_PROXY : connectionProxy);
                }
                case 9: {
                    kotlin.ResultKt.throwOnFailure(result);
                    // value is the State receiver passed to create; captured is the State given at
                    // construction.
                    State item = (State) this.value;
                    // True only for an o0.Data whose version is not greater than the captured version. For
                    // example, 3 against 5 gives true, but 6 against 5 gives false.
                    return !(item instanceof o0.Data) || item.version > ((State) this.captured).version ? false : matches;
                }
                default: {
                    kotlin.ResultKt.throwOnFailure(result);
                    // Runs the captured block in a new coroutine started UNDISPATCHED, using the
                    // caller's interceptor, then waits on deferred through runBlocking.
                    kotlin.coroutines.CoroutineContext coroutineContext = ((kotlinx.coroutines.CoroutineScope) this.value).getCoroutineContext();
                    kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
                    // A context without an interceptor gives null here, and both launch and
                    // runBlocking then get EmptyCoroutineContext.
                    kotlin.coroutines.CoroutineContext.Element element = coroutineContext.get(interceptorKey);
                    // A ContinuationInterceptor that is not a CoroutineDispatcher fails this cast
                    // with ClassCastException.
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher) element;
                    // Created with no parent job, so it is not cancelled along with any caller's
                    // job.
                    kotlinx.coroutines.CompletableDeferred deferred = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
                    kotlinx.coroutines.CoroutineStart start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
                    // deferred goes to both StartTransactionBlock and AwaitTransactionBlock,
                    // linking the launched coroutine with the wait below.
                    androidx.room.StartTransactionBlock block = new androidx.room.StartTransactionBlock(deferred, (kotlin.jvm.functions.Function2) this.captured, null);
                    // GlobalScope adds the default dispatcher when the context has no interceptor of its own.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE,
                            dispatcher == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : dispatcher, start, block);
                    // An InterruptedException from runBlocking is swallowed and the wait retried
                    // while deferred is incomplete; the first runBlocking that returns supplies
                    // the result.
                    while (!deferred.isCompleted()) {
                        try {
                            output = kotlinx.coroutines.BuildersKt.runBlocking(dispatcher == null
                                    ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : dispatcher, new AwaitTransactionBlock(deferred, null, 6));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return output;
                    }
                    // Reached only when deferred was already complete before the loop: its value,
                    // or its stored exception rethrown.
                    return deferred.getCompleted();
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
