// Stand-in for two datatransport roles under one name: the CCT backend's HTTP request (URL, body,
// API key) and the upload scheduler, which keeps each TransportContext's next attempt and runs its
// upload job on the main looper, 30 s later for each retry, as the job scheduler would.
package a7;

import android.os.Handler;
import android.os.Looper;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public final class i_2 {
    public final Object url;
    public final Object requestBody;
    public final Object apiKey;
    public final Map<v5.TransportContext, Integer> scheduled = new LinkedHashMap<>();
    private final BiConsumer<v5.TransportContext, Integer> job;

    public i_2(URL url, u5.BatchedLogRequest body, String apiKey) {
        this.url = url;
        this.requestBody = body;
        this.apiKey = apiKey;
        this.job = null;
    }

    public i_2(BiConsumer<v5.TransportContext, Integer> job) {
        this.url = this.requestBody = this.apiKey = null;
        this.job = job;
    }

    public synchronized void schedule(v5.TransportContext context, int attempt, boolean force) {
        if (!force && scheduled.containsKey(context))
            return;
        scheduled.put(context, attempt);
        if (job != null)
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                synchronized (this) {
                    scheduled.remove(context);
                }
                job.accept(context, attempt);
            }, 30000L * (attempt - 1));
    }
}
