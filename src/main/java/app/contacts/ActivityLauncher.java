package app.contacts;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import base.BaseTask;

import ua.IncomingCallResult;

/**
 * Launches a task's activity for a result, on the main thread: kind 0 the given insert intent, kind 1
 * a view of the given contact Uri. The request code is REQUEST + kind.
 */
public final class ActivityLauncher implements Runnable {
    public static final int REQUEST = 0x4300;

    private final y0.x host;
    private final Object payload;
    private final BaseTask task;
    private final int kind;

    public ActivityLauncher(y0.x host, Object payload, BaseTask task, int kind) {
        this.host = host;
        this.payload = payload;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        Intent intent = kind == 0 ? (Intent) payload : new Intent(Intent.ACTION_VIEW, (Uri) payload);
        start(host, intent, REQUEST + kind, task, kind == 0 ? ((ContactInsertTask) task).responder : ((ContactViewTask) task).responder);
    }

    /** Starts the intent for a result, failing the request when no activity takes it. */
    public static void start(y0.x host, Intent intent, int requestCode, BaseTask task, IncomingCallResult responder) {
        try {
            host.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            task.fail(responder, "No activity available");
        }
    }
}
