package base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import ua.IncomingCallResult;
import va.MethodCall;

/** A plug-in request run off the main thread; its answers go back on the main thread. */
public abstract class BaseTask {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor;

    public BaseTask(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    public abstract void handleRequest(MethodCall call, IncomingCallResult result) throws Exception;

    /** Runs handleRequest on the executor; what it throws fails the request. */
    public void run(MethodCall call, IncomingCallResult result) {
        executor.execute(() -> {
            try {
                handleRequest(call, result);
            } catch (Exception e) {
                fail(result, String.valueOf(e));
            }
        });
    }

    public void fail(IncomingCallResult result, String message) {
        handler.post(() -> result.error("ERROR", message, null));
    }
}
