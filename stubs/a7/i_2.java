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
    public final Object l;
    public final Object m_3;
    public final Object n;
    public final Map<v5.i_2, Integer> scheduled = new LinkedHashMap<>();
    private final BiConsumer<v5.i_2, Integer> job;

    public i_2(URL url, u5.i_2 body, String apiKey) {
        this.l = url;
        this.m_3 = body;
        this.n = apiKey;
        this.job = null;
    }

    public i_2(BiConsumer<v5.i_2, Integer> job) {
        this.l = this.m_3 = this.n = null;
        this.job = job;
    }

    public synchronized void S(v5.i_2 context, int attempt, boolean force) {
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
