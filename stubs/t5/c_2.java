// Stand-in for the datatransport CCT backend: posts a batch of events as gzipped JSON to its
// endpoint (one attempt is DispatchAdapter.upload), following redirects.
package t5;

import app.barcode.ProtoEncoding;
import app.dispatch.DispatchAdapter;
import datatransport.Event;
import java.io.IOException;
import java.net.URL;
import java.util.List;

public final class c_2 {
    static final ProtoEncoding LOG_EVENT = new ProtoEncoding("logEvent", 1);
    static final ProtoEncoding SOURCE_EXTENSION = new ProtoEncoding("sourceExtension", 1);
    public final m8.c_2 a;
    public final int g;
    public final URL endpoint;
    public final String apiKey;

    public c_2(URL endpoint, String apiKey, int readTimeoutMillis) {
        this.a = new l8.a_2()
                .e(u5.i_2.class, (value, context) -> ((k8.e_2) context).add(LOG_EVENT, ((u5.i_2) value).a))
                .e(Event.class, (value, context) -> ((k8.e_2) context).add(SOURCE_EXTENSION, ((Event) value).payload))
                .json();
        this.g = readTimeoutMillis;
        this.endpoint = endpoint;
        this.apiKey = apiKey;
    }

    // Up to 5 attempts: each redirect is followed with the same body.
    public b_2 send(List<Object> events) throws IOException {
        a7.i_2 request = new a7.i_2(endpoint, new u5.i_2(events), apiKey);
        DispatchAdapter attempt = new DispatchAdapter(this, 10);
        for (int count = 1; ; count++) {
            b_2 response = attempt.upload(request);
            if (response.b == null || count == 5)
                return response;
            request = new a7.i_2(response.b, (u5.i_2) request.m_3, apiKey);
        }
    }
}
