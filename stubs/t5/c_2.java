// Stand-in for the datatransport CCT backend: posts a batch of events as gzipped JSON to its endpoint.
package t5;

import app.barcode.ProtoEncoding;
import java.net.URL;

public final class c_2 {
    static final ProtoEncoding LOG_EVENT = new ProtoEncoding("logEvent", 1);
    public final m8.c_2 a;
    public final int g;
    public final URL endpoint;
    public final String apiKey;

    public c_2(URL endpoint, String apiKey, int readTimeoutMillis) {
        this.a = new l8.a_2().e(u5.i_2.class, (value, context) -> ((k8.e_2) context).add(LOG_EVENT, ((u5.i_2) value).a)).json();
        this.g = readTimeoutMillis;
        this.endpoint = endpoint;
        this.apiKey = apiKey;
    }
}
