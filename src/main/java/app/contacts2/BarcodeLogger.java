/*
 * Rate-limits log events per LogEventType and sends each accepted event on the background
 * executor. The constructor captures the package name and signature digest. It then submits two
 * TaskRunner tasks, one built from this logger and one from the client options. For model names in
 * optionalModules, it also reads the local module version. submitFrame checks shouldLog against
 * lastSentTimes, stores the new time, then queues a LogTask with the frame and the id from
 * resolveModelId.
 */
package app.contacts2;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import common.AppSignatures;
import common.BackgroundExecutor;
import common.ClientConfig;
import common.TaskRunner;
import internal.FixedMap;
import internal.LoggerCallable;
import internal.OptionsCallable;
import modules.ModuleLoader;
import tasks.AsyncResult;
import versions.VersionRegistry;

public final class BarcodeLogger {
    public static SharedState instance;
    /**
     * Maps a model name to a module id; filled once in the static block and read by the
     * constructor.
     */
    public static final FixedMap optionalModules;
    public final String appSignature;
    public final AsyncResult clientTask;
    public final String modelName;
    public final int moduleVersion;
    public final ClientConfig options;
    public final String packageName;
    public final LogSettings settings;
    public final AsyncResult tokenTask;
    /**
     * Last accepted elapsedRealtime per event type; written by submitFrame and read by shouldLog.
     */
    public final HashMap lastSentTimes = new HashMap();
    public final HashMap sessionTimes = new HashMap();

    static {
        int compare = 1;

        Object[] values = new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode" };

        Objects.requireNonNull(values[0]);
        Objects.requireNonNull(values[1]);

        optionalModules = new FixedMap(values, compare);
    }

    public BarcodeLogger(Context context, ClientConfig optionsLogger, LogSettings settingsLogger, String modelNameLogger) {
        this.packageName = context.getPackageName();
        this.appSignature = AppSignatures.getDigest(context);
        this.options = optionsLogger;
        this.settings = settingsLogger;
        LogConfig.init();

        this.modelName = modelNameLogger;

        TaskRunner runner = TaskRunner.getInstance();

        LoggerCallable task = new LoggerCallable(this, 1);

        runner.getClass();

        AsyncResult create = TaskRunner.submit(task);

        this.tokenTask = create;

        TaskRunner optionsRunner = TaskRunner.getInstance();

        Objects.requireNonNull(optionsLogger);

        OptionsCallable optionsCallable = new OptionsCallable(optionsLogger, 1);

        optionsRunner.getClass();

        AsyncResult optionsTask = TaskRunner.submit(optionsCallable);

        this.clientTask = optionsTask;

        int compare;

        // Names absent from optionalModules get -1 instead of a looked-up version.
        if (optionalModules.containsKey(modelNameLogger)) {
            compare = ModuleLoader.getLocalVersion(context, (String)optionalModules.get(modelNameLogger), false);
        } else {
            compare = -1;
        }

        this.moduleVersion = compare;
    }

    // Picks the entry at the given percentile position of the list.
    public static long percentile(ArrayList toPercentile, double percent) {
        // Example: 10 entries at 90 percent gives ceil(9.0) - 1 = 8, the ninth entry; 0 percent
        // gives -1, raised to 0. An empty list, or a percent over 100, gives an index that get
        // rejects.
        int index = Math.max((int)Math.ceil((percent / 100.0d) * (double)toPercentile.size()) - 1, 0);

        return (Long)toPercentile.get(index);
    }

    public final void submitFrame(FrameSource imageSource, LogEventType eventType) {
        // elapsedRealtime counts from boot, so wall-clock changes do not shift the spacing between
        // events.
        long time = SystemClock.elapsedRealtime();

        if (!this.shouldLog(eventType, time)) {
            return;
        }

        // Stored before the frame is fetched, so the event counts as sent even if getFrame throws.
        this.lastSentTimes.put(eventType, time);

        LogEntry frame = imageSource.getFrame();

        final String modelName = this.resolveModelId();

        LogTask task = new LogTask(this, frame, eventType, modelName, 0);
        BackgroundExecutor.INSTANCE.execute(task);
    }

    public final String resolveModelId() {
        AsyncResult taskToken = this.tokenTask;

        // Never waits: until the token task has succeeded, the registry's version for modelName is
        // used.
        if (taskToken.isSuccessful()) {
            return (String)taskToken.getResult();
        }

        return VersionRegistry.INSTANCE.getVersion(this.modelName);
    }

    // Allows one entry per event type every 30 seconds.
    public final boolean shouldLog(LogEventType event, long now) {
        Object lastEntry = this.lastSentTimes.get(event);

        var hashMap = true;

        if (lastEntry == null) {
            return hashMap;
        }

        long limit = 30000L;
        long entryValue = (Long)this.lastSentTimes.get(event);

        // The gap must exceed 30000 ms: last 1000 and now 31000 is rejected, while now 31001 is
        // accepted.
        if (now - entryValue > limit) {
            return true;
        }
        return false;
    }
}
