/*
 * Decodes one host API message per instance and routes it to the SessionManager. The kind fixed at
 * construction picks how the message list is unpacked, which ResultCallback code wraps the reply,
 * and which work runs. Most kinds launch a task object holding the decoded arguments and callback
 * into manager.scope, so onMessage returns before the reply is sent and the task replies later.
 * Kinds 2, 4 and 14 instead close resources on the calling thread under manager.lock or
 * sessionLock. They reply before returning, with a one-element list holding null on success or
 * three error strings on failure.
 */
package app.session;

import android.util.Log;

import com.google.mediapipe.tasks.genai.llminference.LlmInference;

import inference.InferenceModel;
import inference.InferenceSession;

import java.util.Collection;
import java.util.List;

import va.MessageReply;

import mediapipe.MediaPipeModel;
import mediapipe.MediaPipeSession;

import va.MessageHandler;

public final class MethodCallHandler implements MessageHandler {

    /**
     * Fixed at construction; 0 to 18 select a case and any other value takes the default, which
     * reads a Long id and launches a SessionStreamJob.
     */
    public final int kind;
    /**
     * Cast to SessionManager in every branch, so any other GemmaHostApi implementation fails with
     * ClassCastException.
     */
    public final GemmaHostApi api;

    public MethodCallHandler(GemmaHostApi api, int kind) {
        this.kind = kind;
        this.api = api;
    }

    @Override
    public final void onMessage(Object message, MessageReply reply) {
        switch (this.kind) {
            case 0: {
                GemmaHostApi api = this.api;
                // message must be a List whose element 0 is a non-null Long; a null unboxes into
                // NullPointerException and a wrong type into ClassCastException, both before any
                // reply is sent.
                Object first = ((List) message).get(0);
                long longValue = (Long) first;
                // Each of the twenty branches passes a distinct code from 0 to 19 as the second
                // argument; this one uses 9.
                ResultCallback callback = new ResultCallback(reply, 9);
                SessionManager manager = (SessionManager) api;
                // launch returns at once and the reply is sent later through callback; kind 1
                // passes the same arguments with a trailing 2 instead of 0.
                kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionStreamJob(manager, longValue, callback, null, 0));
                return;
            }
            case 1: {
                GemmaHostApi api = this.api;
                Object first = ((List) message).get(0);
                long longValue = (Long) first;
                ResultCallback callback = new ResultCallback(reply, 4);
                SessionManager manager = (SessionManager) api;
                kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionStreamJob(manager, longValue, callback, null, 2));
                return;
            }
            case 2: {
                GemmaHostApi api = this.api;
                ResultCallback callback = new ResultCallback(reply, 17);
                SessionManager manager = (SessionManager) api;
                // Full teardown in this order: cancel generation, close the current store, close
                // and clear every id-keyed session, then close the model, all while manager.lock
                // is held.
                synchronized (manager.lock) {
                    try {
                        MediaPipeSession store = manager.store;
                        if (store != null) {
                            // Generation is cancelled before close so a running inference is
                            // stopped first; a close that still fails is only logged and teardown
                            // continues.
                            store.cancelGeneration();
                        }
                        try {
                            MediaPipeSession store2 = manager.store;
                            if (store2 != null) {
                                store2.close();
                            }
                        } catch (Exception e) {
                            Log.w("FlutterGemmaMediaPipePlugin", "Session close during active inference: " + e.getMessage());
                        }
                        // The store is nulled even when close failed, so later calls see no
                        // current store.
                        manager.store = null;
                        // sessionLock is taken while lock is held; any code that needs both must
                        // take them in this same order to avoid deadlock.
                        synchronized (manager.sessionLock) {
                            for (InferenceSession inferenceSession : (Collection<InferenceSession>) manager.sessions.values()) {
                                try {
                                    ((MediaPipeSession) inferenceSession).close();
                                } catch (Throwable th) {
                                }
                            }
                            manager.sessions.clear();
                        }
                        InferenceModel model = manager.session;
                        if (model != null) {
                            MediaPipeModel mediaPipeModel = (MediaPipeModel) model;
                            LlmInference llmInference = mediaPipeModel.llmInference;
                            if (llmInference != null) {
                                llmInference.close();
                            }
                            mediaPipeModel.llmInference = null;
                        }
                        // session is nulled whether or not a model was present.
                        manager.session = null;
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        MessageReply target = callback.reply;
                        // Unit is the success value; it goes through the same exceptionOrNull
                        // check as the failure path below, so both share one reply format.
                        Throwable error = hb.ResultBox.exceptionOrNull(unit);
                        if (error != null) {
                            // Error reply of three strings: an IllegalStateException("busy") with
                            // no cause gives "IllegalStateException",
                            // "java.lang.IllegalStateException: busy" and "Cause: null,
                            // Stacktrace: " followed by the trace.
                            String[] details = new String[3];
                            details[0] = error.getClass().getSimpleName();
                            details[1] = error.toString();
                            Throwable cause = error.getCause();
                            String stackTraceString = Log.getStackTraceString(error);
                            details[2] = "Cause: " + cause + ", Stacktrace: " + stackTraceString;
                            target.reply(kotlin.collections.CollectionsKt.listOf(details));
                        } else {
                            // Success replies with a one-element list holding null.
                            target.reply(kotlin.collections.CollectionsKt.listOf((Object) null));
                        }
                    } catch (Exception e) {
                        // Any exception in the teardown is boxed as a Result failure so it takes
                        // the same three-string error path; lock is still held while replying.
                        kotlin.Result.Failure failure = new kotlin.Result.Failure(e);
                        MessageReply target = callback.reply;
                        Throwable error = hb.ResultBox.exceptionOrNull(failure);
                        if (error != null) {
                            String[] details = new String[3];
                            details[0] = error.getClass().getSimpleName();
                            details[1] = error.toString();
                            Throwable cause = error.getCause();
                            String stackTraceString = Log.getStackTraceString(error);
                            details[2] = "Cause: " + cause + ", Stacktrace: " + stackTraceString;
                            target.reply(kotlin.collections.CollectionsKt.listOf(details));
                        } else {
                            target.reply(kotlin.collections.CollectionsKt.listOf((Object) null));
                        }
                    }
                }
                return;
            }
            case 3: {
                GemmaHostApi api = this.api;
                // Nine elements: elements 0 to 2 are unboxed and must be non-null, while elements
                // 3 to 8 are only cast, so nulls pass through to CreateSessionTask.
                List list = (List) message;
                Object first = list.get(0);
                double doubleValue = (Double) first;
                Object second = list.get(1);
                long longValue = (Long) second;
                Object third = list.get(2);
                long longValue2 = (Long) third;
                Double optionalDouble = (Double) list.get(3);
                String text = (String) list.get(4);
                Boolean firstFlag = (Boolean) list.get(5);
                Boolean secondFlag = (Boolean) list.get(6);
                String secondText = (String) list.get(7);
                Boolean thirdFlag = (Boolean) list.get(8);
                ResultCallback callback = new ResultCallback(reply, 2);
                SessionManager manager = (SessionManager) api;
                kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CreateSessionTask(manager, callback, doubleValue, longValue, longValue2, optionalDouble, text, firstFlag, secondFlag, secondText, thirdFlag, null));
                return;
            }
            case 4: {
                GemmaHostApi api = this.api;
                ResultCallback callback = new ResultCallback(reply, 6);
                SessionManager manager = (SessionManager) api;
                // Closes and clears only the current store; unlike kind 2, the model and the
                // id-keyed sessions stay open.
                synchronized (manager.lock) {
                    try {
                        MediaPipeSession store = manager.store;
                        if (store != null) {
                            store.close();
                        }
                        manager.store = null;
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        MessageReply target = callback.reply;
                        Throwable error = hb.ResultBox.exceptionOrNull(unit);
                        if (error != null) {
                            String[] details = new String[3];
                            details[0] = error.getClass().getSimpleName();
                            details[1] = error.toString();
                            Throwable cause = error.getCause();
                            String stackTraceString = Log.getStackTraceString(error);
                            details[2] = "Cause: " + cause + ", Stacktrace: " + stackTraceString;
                            target.reply(kotlin.collections.CollectionsKt.listOf(details));
                        } else {
                            target.reply(kotlin.collections.CollectionsKt.listOf((Object) null));
                        }
                    } catch (Exception e) {
                        kotlin.Result.Failure failure = new kotlin.Result.Failure(e);
                        MessageReply target = callback.reply;
                        Throwable error = hb.ResultBox.exceptionOrNull(failure);
                        if (error != null) {
                            String[] details = new String[3];
                            details[0] = error.getClass().getSimpleName();
                            details[1] = error.toString();
                            Throwable cause = error.getCause();
                            String stackTraceString = Log.getStackTraceString(error);
                            details[2] = "Cause: " + cause + ", Stacktrace: " + stackTraceString;
                            target.reply(kotlin.collections.CollectionsKt.listOf(details));
                        } else {
                            target.reply(kotlin.collections.CollectionsKt.listOf((Object) null));
                        }
                    }
                }
                return;
            }
            case 5: {
                GemmaHostApi api = this.api;
                Object first = ((List) message).get(0);
                String text = (String) first;
                ResultCallback callback = new ResultCallback(reply, 19);
                SessionManager manager = (SessionManager) api;
                // Kinds 5 and 6 send a String to PayloadCallTask with trailing 4 and 2; kinds 7
                // and 8 send a byte[] with 1 and 0.
                kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PayloadCallTask(manager, text, callback, null, 4));
                return;
            }
            case 6: {
                GemmaHostApi api = this.api;
                Object first = ((List) message).get(0);
                String text = (String) first;
                ResultCallback callback = new ResultCallback(reply, 18);
                SessionManager manager = (SessionManager) api;
                kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PayloadCallTask(manager, text, callback, null, 2));
                return;
            }
            case 7: {
                GemmaHostApi api = this.api;
                Object first = ((List) message).get(0);
                byte[] bytes = (byte[]) first;
                ResultCallback callback = new ResultCallback(reply, 11);
                SessionManager manager = (SessionManager) api;
                kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PayloadCallTask(manager, bytes, callback, null, 1));
                return;
            }
            case 8: {
                GemmaHostApi api = this.api;
                Object first = ((List) message).get(0);
                byte[] bytes = (byte[]) first;
                ResultCallback callback = new ResultCallback(reply, 0);
                SessionManager manager = (SessionManager) api;
                kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PayloadCallTask(manager, bytes, callback, null, 0));
                return;
            }
            case 9: {
                GemmaHostApi api = this.api;
                ResultCallback callback = new ResultCallback(reply, 5);
                SessionManager manager = (SessionManager) api;
                // Kinds 9, 11 and 12 read nothing from message and differ only in the
                // ResultCallback code and the trailing SessionJob argument (0, 1, 3).
                kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionJob(manager, callback, null, 0));
                return;
            }
            case 10: {
                GemmaHostApi api = this.api;
                List list = (List) message;
                Object first = list.get(0);
                long longValue = (Long) first;
                Object second = list.get(1);
                String text = (String) second;
                // Element 2 is passed on as a raw List with no element-type check.
                List listValue = (List) list.get(2);
                // Element 3 is cast directly to ComputeUnit, so the codec must already have
                // decoded it into that type.
                ComputeUnit option = (ComputeUnit) list.get(3);
                // Elements 4 and 5 are nullable and are passed without unboxing.
                Long optionalLong = (Long) list.get(4);
                Boolean flag = (Boolean) list.get(5);
                ResultCallback callback = new ResultCallback(reply, 14);
                SessionManager manager = (SessionManager) api;
                // InitModelTask takes the text before the id, the reverse of the order of elements
                // 0 and 1 in the message.
                kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitModelTask(text, longValue, listValue, option, optionalLong, flag, manager, callback, null));
                return;
            }
            case 11: {
                GemmaHostApi api = this.api;
                ResultCallback callback = new ResultCallback(reply, 13);
                SessionManager manager = (SessionManager) api;
                kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionJob(manager, callback, null, 1));
                return;
            }
            case 12: {
                GemmaHostApi api = this.api;
                ResultCallback callback = new ResultCallback(reply, 15);
                SessionManager manager = (SessionManager) api;
                kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionJob(manager, callback, null, 3));
                return;
            }
            case 13: {
                GemmaHostApi api = this.api;
                List list = (List) message;
                Object first = list.get(0);
                // Ten elements laid out like kind 3 with a leading id; elements 0 to 3 must be
                // non-null because they are unboxed.
                long longValue = (Long) first;
                Object second = list.get(1);
                double doubleValue = (Double) second;
                Object third = list.get(2);
                long longValue2 = (Long) third;
                Object fourth = list.get(3);
                long longValue3 = (Long) fourth;
                Double optionalDouble = (Double) list.get(4);
                String text = (String) list.get(5);
                Boolean firstFlag = (Boolean) list.get(6);
                Boolean secondFlag = (Boolean) list.get(7);
                String secondText = (String) list.get(8);
                Boolean thirdFlag = (Boolean) list.get(9);
                ResultCallback callback = new ResultCallback(reply, 12);
                SessionManager manager = (SessionManager) api;
                // The id from element 0 is passed near the end, after manager and callback, not
                // first.
                kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new CreateSessionWithIdTask(doubleValue, longValue2, longValue3, optionalDouble, text, firstFlag, secondFlag, secondText, thirdFlag, manager, callback, longValue, null));
                return;
            }
            case 14: {
                GemmaHostApi api = this.api;
                Object first = ((List) message).get(0);
                // Kept boxed so Map.remove compares it as a Long key; a missing id removes nothing
                // and still replies success.
                Long sessionKey = (Long) first;
                ResultCallback callback = new ResultCallback(reply, 10);
                SessionManager manager = (SessionManager) api;
                try {
                    synchronized (manager.sessionLock) {
                        // Removal comes before close, so the id is gone from the map even if close
                        // throws, and that throw is swallowed.
                        InferenceSession removed = (InferenceSession) manager.sessions.remove(sessionKey);
                        if (removed != null) {
                            try {
                                ((MediaPipeSession) removed).close();
                            } catch (Throwable e) {}
                        }
                    }
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    MessageReply target = callback.reply;
                    Throwable error = hb.ResultBox.exceptionOrNull(unit);
                    if (error != null) {
                        String[] details = new String[3];
                        details[0] = error.getClass().getSimpleName();
                        details[1] = error.toString();
                        Throwable cause = error.getCause();
                        String stackTraceString = Log.getStackTraceString(error);
                        details[2] = "Cause: " + cause + ", Stacktrace: " + stackTraceString;
                        target.reply(kotlin.collections.CollectionsKt.listOf(details));
                    } else {
                        target.reply(kotlin.collections.CollectionsKt.listOf((Object) null));
                    }
                } catch (Exception e) {
                    // Failures here are boxed and replied with the same three strings as kind 2,
                    // built inline.
                    kotlin.Result.Failure failure = new kotlin.Result.Failure(e);
                    MessageReply target = callback.reply;
                    Throwable error = hb.ResultBox.exceptionOrNull(failure);
                    if (error != null) {
                        target.reply(kotlin.collections.CollectionsKt.listOf(new String[]{error.getClass().getSimpleName(), error.toString(),
                                "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error)}));
                    } else {
                        target.reply(kotlin.collections.CollectionsKt.listOf((Object) null));
                    }
                }
                return;
            }
            case 15: {
                GemmaHostApi api = this.api;
                List list = (List) message;
                Object first = list.get(0);
                long longValue = (Long) first;
                Object second = list.get(1);
                String text = (String) second;
                ResultCallback callback = new ResultCallback(reply, 3);
                SessionManager manager = (SessionManager) api;
                // Kinds 15 to 18 pass an id plus a String or byte[] payload to SessionPayloadTask;
                // this kind uses a constructor with callback first, while the others put callback
                // after the payload and add a trailing 2, 1 or 0.
                kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionPayloadTask(callback, manager, longValue, text, null));
                return;
            }
            case 16: {
                GemmaHostApi api = this.api;
                List list = (List) message;
                Object first = list.get(0);
                long longValue = (Long) first;
                Object second = list.get(1);
                String text = (String) second;
                ResultCallback callback = new ResultCallback(reply, 8);
                SessionManager manager = (SessionManager) api;
                kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionPayloadTask(manager, longValue, text, callback, null, 2));
                return;
            }
            case 17: {
                GemmaHostApi api = this.api;
                List list = (List) message;
                Object first = list.get(0);
                long longValue = (Long) first;
                Object second = list.get(1);
                byte[] bytes = (byte[]) second;
                ResultCallback callback = new ResultCallback(reply, 7);
                SessionManager manager = (SessionManager) api;
                kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionPayloadTask(manager, longValue, bytes, callback, null, 1));
                return;
            }
            case 18: {
                GemmaHostApi api = this.api;
                List list = (List) message;
                Object first = list.get(0);
                long longValue = (Long) first;
                Object second = list.get(1);
                byte[] bytes = (byte[]) second;
                ResultCallback callback = new ResultCallback(reply, 16);
                SessionManager manager = (SessionManager) api;
                kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionPayloadTask(manager, longValue, bytes, callback, null, 0));
                return;
            }
            default: {
                GemmaHostApi api = this.api;
                Object first = ((List) message).get(0);
                long longValue = (Long) first;
                ResultCallback callback = new ResultCallback(reply, 1);
                SessionManager manager = (SessionManager) api;
                // Reads the same Long id as kind 0, but this SessionStreamJob constructor takes
                // callback before manager and has no trailing int.
                kotlinx.coroutines.BuildersKt.launch(manager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionStreamJob(callback, manager, longValue, null));
                return;
            }
        }
    }
}
