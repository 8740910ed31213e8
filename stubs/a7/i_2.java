// Stand-in for two datatransport roles under one name: the CCT backend's HTTP request (URL, body,
// API key) and the upload scheduler, which keeps the next attempt number of each TransportContext.
package a7;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public final class i_2 {
    public final Object l;
    public final Object m_3;
    public final Object n;
    public final Map<v5.i_2, Integer> scheduled = new LinkedHashMap<>();

    public i_2(URL url, u5.i_2 body, String apiKey) {
        this.l = url;
        this.m_3 = body;
        this.n = apiKey;
    }

    public i_2() {
        this(null, null, null);
    }

    public synchronized void S(v5.i_2 context, int attempt, boolean force) {
        if (force || !scheduled.containsKey(context))
            scheduled.put(context, attempt);
    }
}
