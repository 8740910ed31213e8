/*
 * Rate-limits log events per kind and sends accepted ones off the calling thread. The constructor
 * records app identity, submits two version tasks and resolves the local module version. logEvent
 * checks the window per EventKind, builds the payload only when the event passes, and runs a
 * LogTask on a background executor. percentile is a standalone nearest-rank helper over Long
 * values.
 */
package app.barcode;

import android.content.Context;
import android.os.SystemClock;
import app.contacts2.LogPayload;
import app.contacts2.LogTask;
import app.sync.registry.ConfigCallable;
import app.sync.registry.ImmutableArrayMap;
import app.sync.registry.LoggerCallable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class ScanLogger {
    public static Store sharedConfig;
    /**
     * Built once in the static block, and the constructor looks up moduleName in it to find the id
     * for the local version query.
     */
    public static final ImmutableArrayMap moduleIds;
    public final String appDigest;
    public final common.ClientConfig clientConfig;
    public final EventSender logger;
    public final String moduleName;
    public final int moduleVersion;
    public final String packageName;
    public final tasks.AsyncResult localVersionTask;
    public final tasks.AsyncResult remoteVersionTask;
    public final HashMap lastLogTimes = new HashMap();
    public final HashMap pendingEvents = new HashMap();

    static {
        Object[] entries = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        for (int index = 0; index < 2; index++) {
            Object entry = entries[index];
            Objects.requireNonNull(entry);
        }
        moduleIds = new ImmutableArrayMap(entries, 1);
    }

    public ScanLogger(Context context, common.ClientConfig clientConfig, EventSender logger, String moduleName) {
        this.packageName = context.getPackageName();
        this.appDigest = common.AppSignatures.getDigest(context);
        this.clientConfig = clientConfig;
        this.logger = logger;
        LogSettings.ensureInitialized();
        this.moduleName = moduleName;
        common.TaskRunner runner = common.TaskRunner.getInstance();
        LoggerCallable versionCallable = new LoggerCallable(this, 3);
        runner.getClass();
        this.remoteVersionTask = common.TaskRunner.submit(versionCallable);
        common.TaskRunner configRunner = common.TaskRunner.getInstance();
        Objects.requireNonNull(clientConfig);
        ConfigCallable configCallable = new ConfigCallable(clientConfig, 3);
        configRunner.getClass();
        this.localVersionTask = common.TaskRunner.submit(configCallable);
        ImmutableArrayMap ids = moduleIds;
        // -1 when moduleName is not a key in moduleIds.
        this.moduleVersion = ids.containsKey(moduleName) ? modules.ModuleLoader.getLocalVersion(context, (String) ids.get(moduleName), false) : -1;
    }

    public static long percentile(ArrayList values, double percent) {
        // Nearest rank: with 10 values and percent 90, ceil(9) - 1 gives index 8, and percent 0
        // clamps to index 0. The list is not sorted here, and an empty list fails on get(0).
        return ((Long) values.get(Math.max(((int) Math.ceil((percent / 100.0d) * values.size())) - 1, 0))).longValue();
    }

    // Each event kind is logged at most once every 30 seconds.
    public final boolean shouldLog(EventKind kind, long now) {
        Long lastTime = (Long) this.lastLogTimes.get(kind);
        // The test is strictly greater: last 1000 and now 31000 differ by exactly 30000, so that
        // event is dropped, while 31001 passes.
        return lastTime == null || now - lastTime.longValue() > 30000;
    }

    public final String getVersionString() {
        tasks.AsyncResult versionTask = this.remoteVersionTask;
        // Uses the remote task's result only if it reports success, and otherwise falls back to
        // the registry's version for moduleName.
        return versionTask.isSuccessful() ? (String) versionTask.getResult() : versions.VersionRegistry.INSTANCE.getVersion(this.moduleName);
    }

    public final void logEvent(PayloadProvider payloadProvider, EventKind kind) {
        HashMap lastLogTimes = this.lastLogTimes;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (shouldLog(kind, elapsedRealtime)) {
            // The timestamp is stored before the payload is built, so a failure in the payload or
            // the executor still counts against the window.
            lastLogTimes.put(kind, Long.valueOf(elapsedRealtime));
            LogPayload payload = payloadProvider.getPayload();
            String version = getVersionString();
            LogTask task = new LogTask(this, payload, kind, version, 2);
            common.BackgroundExecutor.INSTANCE.execute(task);
        }
    }
}
