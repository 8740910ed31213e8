// Stand-in for the datatransport CCT backend: posts a batch of events as gzipped JSON to its
// endpoint (one attempt is DispatchAdapter.upload), following redirects.
package t5;

import app.barcode.ProtoEncoding;
import app.dispatch.DispatchAdapter;
import datatransport.Event;
import java.io.IOException;
import java.net.URL;
import java.util.List;

public final class CctTransportBackend {
    static final ProtoEncoding LOG_EVENT = new ProtoEncoding("logEvent", 1);
    static final ProtoEncoding SOURCE_EXTENSION = new ProtoEncoding("sourceExtension", 1);
    public final m8.JsonDataEncoder dataEncoder;
    public final int readTimeout;
    public final URL endpoint;
    public final String apiKey;

    public CctTransportBackend(URL endpoint, String apiKey, int readTimeoutMillis) {
        this.dataEncoder = new l8.EncoderConfig()
                .e(u5.BatchedLogRequest.class, (value, context) -> ((k8.e_2) context).add(LOG_EVENT, ((u5.BatchedLogRequest) value).logRequests))
                .e(Event.class, (value, context) -> ((k8.e_2) context).add(SOURCE_EXTENSION, ((Event) value).payload))
                .json();
        this.readTimeout = readTimeoutMillis;
        this.endpoint = endpoint;
        this.apiKey = apiKey;
    }

    // Up to 5 attempts: each redirect is followed with the same body.
    public BackendResponse send(List<Object> events) throws IOException {
        a7.i_2 request = new a7.i_2(endpoint, new u5.BatchedLogRequest(events), apiKey);
        DispatchAdapter attempt = new DispatchAdapter(this, 10);
        for (int count = 1; ; count++) {
            BackendResponse response = attempt.upload(request);
            if (response.redirect == null || count == 5)
                return response;
            request = new a7.i_2(response.redirect, (u5.BatchedLogRequest) request.requestBody, apiKey);
        }
    }
}
