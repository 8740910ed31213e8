// Stand-in for WorkManager: the app's work records, each under its tags; looked up and cancelled by tag.
package s3;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import r3.Operation;

public final class WorkManager {
    private static WorkManager instance;
    /** Work records (their ids) by tag, as enqueued work would leave them. */
    public final Map<String, List<String>> work = new ConcurrentHashMap<>();

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManager();
        }
        return instance;
    }

    public Pending getWorkInfosByTag(String tag) {
        return new Pending(CompletableFuture.completedFuture(new ArrayList<>(work.getOrDefault(tag, List.of()))));
    }

    public Operation cancelAllWorkByTag(String tag) {
        work.remove(tag);
        return new Operation(new Pending(CompletableFuture.completedFuture(Operation.SUCCESS)));
    }

    /** A pending result: its future. */
    public static final class Pending {
        public final CompletableFuture<Object> future;

        Pending(CompletableFuture<Object> future) {
            this.future = future;
        }
    }
}
