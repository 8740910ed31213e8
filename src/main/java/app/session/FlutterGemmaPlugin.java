/*
 * Connects a SessionManager to a Flutter engine. Attach builds one manager from the application
 * context and installs it as the stream handler of the "flutter_gemma_stream" event channel and as
 * the host API handler through HostApiRegistrar. Detach reverses this in order: it passes null to
 * both registrations, then cancels the manager's scope and job. It then closes the current session
 * and model under lock, closes and clears every id-keyed session under sessionLock, and drops the
 * manager. Detach expects a prior attach, since a null eventChannel throws.
 */
package app.session;

import com.google.mediapipe.tasks.genai.llminference.LlmInference;

import inference.InferenceModel;
import inference.InferenceSession;

import java.util.Collection;
import java.util.Objects;

import mediapipe.MediaPipeModel;
import mediapipe.MediaPipeSession;

import ra.FlutterPlugin;
import ra.FlutterPluginBinding;
import t7.EventChannel;
import va.BinaryMessenger;

public final class FlutterGemmaPlugin implements FlutterPlugin {
    public SessionManager session;
    public EventChannel eventChannel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        // requireNonNull makes attach fail with NullPointerException if the binding carries no
        // application context.
        SessionManager manager = new SessionManager(Objects.requireNonNull(binding.applicationContext));
        this.session = manager;
        BinaryMessenger messenger = binding.binaryMessenger;
        this.eventChannel = new EventChannel(messenger, "flutter_gemma_stream");
        this.eventChannel.setStreamHandler(manager);
        HostApiRegistrar registrar = GemmaHostApi.registrar;
        // The same manager object serves both the event channel and the host API, so both paths
        // share its state.
        HostApiRegistrar.setUp(registrar, messenger, manager);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        HostApiRegistrar registrar = GemmaHostApi.registrar;
        BinaryMessenger messenger = binding.binaryMessenger;
        HostApiRegistrar.setUp(registrar, messenger, null);
        EventChannel channel = this.eventChannel;
        if (channel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("eventChannel");
            // Not reached; the intrinsic above always throws.
            throw null;
        }
        channel.setStreamHandler(null);
        SessionManager manager = this.session;
        if (manager != null) {
            // Cancelling the scope also cancels the coroutines MethodCallHandler launches into
            // manager.scope; job is cancelled and cleared separately.
            kotlinx.coroutines.CoroutineScopeKt.cancel(manager.scope, null);
            kotlinx.coroutines.Job job = manager.job;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            manager.job = null;
            // This is the same lock MethodCallHandler holds while closing the store and model, so
            // this teardown cannot interleave with those blocks.
            synchronized (manager.lock) {
                MediaPipeSession store = manager.store;
                if (store != null) {
                    store.close();
                }
                manager.store = null;
                InferenceModel model = manager.session;
                if (model != null) {
                    // Assumes the model is a MediaPipeModel; any other InferenceModel type would
                    // throw ClassCastException here.
                    MediaPipeModel mediaPipeModel = (MediaPipeModel) model;
                    LlmInference llmInference = mediaPipeModel.llmInference;
                    if (llmInference != null) {
                        llmInference.close();
                    }
                    mediaPipeModel.llmInference = null;
                }
                manager.session = null;
            }
            synchronized (manager.sessionLock) {
                // Each close is wrapped on its own, so one failing session neither stops the loop
                // nor prevents clear().
                for (InferenceSession inferenceSession : (Collection<InferenceSession>) manager.sessions.values()) {
                    try {
                        ((MediaPipeSession) inferenceSession).close();
                    } catch (Throwable th) {
                    }
                }
                manager.sessions.clear();
            }
        }
        this.session = null;
    }
}
