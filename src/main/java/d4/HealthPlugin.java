/*
 * Flutter plug-in for the "health" channel: attaching to the engine sets up the client and the
 * call handler, and attaching to an activity registers for activity results. Method calls either
 * open the permission screen or start an aggregate query on an IO coroutine scope. A permission
 * request stores its result and a callback, and onActivityResult hands the parsed answer to that
 * callback; detaching from the engine cancels the scope and drops the client.
 */
package d4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.dispatch.DispatchAdapter;
import app.session.SuspendTask;

import healthservice.PermissionContract;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import ra.FlutterPlugin;
import ra.FlutterPluginBinding;
import sa.ActivityAware;
import va.MethodCall;
import va.MethodCallHandler;
import va.MethodChannel;
import va.MethodResult;

/**
 * The health plug-in (channel "health"): requestAuthorization opens the Health Connect permission screen and answers
 * the pending result once per request (flag reported); getAggregateData runs SuspendTask kind 1 on the client.
 */
public final class HealthPlugin implements FlutterPlugin, ActivityAware, MethodCallHandler, sa.ActivityPluginBinding.ActivityResultListener {
    /**
     * The request code that onActivityResult matches to recognise the permission screen's answer.
     */
    private static final int PERMISSION_REQUEST = 1001;
    public boolean reported;
    public ua.IncomingCallResult pendingResult;
    public a1.HealthConnectClient client;
    public Context context;
    private MethodChannel channel;
    private Activity activity;
    private f.ActivityResultCallback permissionCallback;
    /**
     * Coroutines started here run on the IO dispatcher and are all cancelled together when the
     * engine detaches.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.applicationContext;
        client = new a1.HealthConnectClient();
        channel = new MethodChannel(binding.binaryMessenger, "health");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        CoroutineScopeKt.cancel(scope, null);
        client = null;
    }

    @Override
    public void onAttachedToActivity(sa.ActivityPluginBinding binding) {
        activity = binding.getActivity();
        // Without this registration onActivityResult would never see the permission answer.
        binding.addActivityResultListener(this);
    }

    @Override
    public void onDetachedFromActivity() {
        activity = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        switch (call.method) {
            case "requestAuthorization":
                // Only one request is pending at a time: a second requestAuthorization replaces
                // the stored result and callback before the first answers.
                pendingResult = (ua.IncomingCallResult) result;
                reported = false;
                permissionCallback = new DispatchAdapter(this, 0);
                // Copying into a LinkedHashSet drops duplicate permission names and keeps their
                // order.
                activity.startActivityForResult(PermissionContract.createIntent(
                        new LinkedHashSet<>((List<String>) call.argument("permissions"))), PERMISSION_REQUEST);
                break;
            case "getAggregateData":
                // startTime and endTime are epoch milliseconds taken from any Number, e.g.
                // 86400000 gives one day after the epoch; interval is read as a long.
                SuspendTask task = new SuspendTask(1, call.argument("dataTypeKey"), null, this, result,
                        Instant.ofEpochMilli(((Number) call.argument("startTime")).longValue()),
                        Instant.ofEpochMilli(((Number) call.argument("endTime")).longValue()), new ArrayList<>(),
                        ((Number) call.argument("interval")).longValue());
                // The task runs on the scope's IO dispatcher and was given this plug-in and the
                // result, so it is the task that answers the call.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (coroutineScope, continuation) -> task.invoke((Continuation<Object>) continuation));
                break;
            default:
                result.notImplemented();
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PERMISSION_REQUEST) {
            // Other request codes return false so that other listeners can handle them.
            return false;
        }
        permissionCallback.onActivityResult(PermissionContract.parseResult(data));
        return true;
    }
}
