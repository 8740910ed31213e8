// Stand-in for WorkManager: the app's work records, each under its tags; looked up and cancelled by tag.
package s3;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import r3.e0_2;

public final class s_2 {
    private static s_2 instance;
    /** Work records (their ids) by tag, as enqueued work would leave them. */
    public final Map<String, List<String>> work = new ConcurrentHashMap<>();

    /** getInstance */
    public static synchronized s_2 c(Context context) {
        if (instance == null) {
            instance = new s_2();
        }
        return instance;
    }

    /** getWorkInfosByTag */
    public Pending d(String tag) {
        return new Pending(CompletableFuture.completedFuture(new ArrayList<>(work.getOrDefault(tag, List.of()))));
    }

    /** cancelAllWorkByTag */
    public e0_2 a(String tag) {
        work.remove(tag);
        return new e0_2(new Pending(CompletableFuture.completedFuture(e0_2.SUCCESS)));
    }

    /** A pending result: its future (l). */
    public static final class Pending {
        public final CompletableFuture<Object> l;

        Pending(CompletableFuture<Object> future) {
            this.l = future;
        }
    }
}
