/*
 * Runs an HTTP server on a loopback port and checks how uploads are sent and how responses are
 * read back. The server's handler writes one line per request into received: the path, five
 * request header values and the gunzipped body. It answers by path: /gzip gets a gzipped body,
 * /moved gets a 302 pointing at /plain, /busy gets a 503, and any other path gets 200. The tests
 * send uploads three ways: directly through the adapter, through the event uploader's send loop,
 * and through rescheduling work. They then compare the recorded lines or the fields of the
 * returned response.
 */
package app.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import app.contacts2.LogPayload;
import app.dispatch.DispatchAdapter;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    HttpServer server;
    String base;
    /**
     * The handler fills this in the order requests arrive; each test reads it only after its
     * uploads have returned or after the main looper has been idled.
     */
    final List<String> received = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 means the system default;
        // base is then built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            StringBuilder line = new StringBuilder(path);
            // An absent header appends as the text null, which is why the send-loop test expects
            // null where no API key is sent.
            for (String header : List.of("User-Agent", "Content-Encoding", "Content-Type", "Accept-Encoding", "X-Goog-Api-Key"))
                line.append(' ').append(exchange.getRequestHeaders().getFirst(header));
            // Every request body is read as gzip, so an uncompressed request would throw inside
            // the handler and never be recorded.
            received.add(line + " " + new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes(), StandardCharsets.UTF_8));
            // The wait arrives as a JSON string, yet the tests expect the integer 1500 on the
            // response, so the reader must accept the quoted form.
            byte[] body = "{\"nextRequestWaitMillis\":\"1500\"}".getBytes(StandardCharsets.UTF_8);
            if (path.equals("/gzip")) {
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                try (OutputStream gzip = new GZIPOutputStream(zipped)) {
                    gzip.write(body);
                }
                body = zipped.toByteArray();
                exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            } else if (path.equals("/moved")) {
                exchange.getResponseHeaders().add("Location", base + "/plain");
            }
            // The length passed is that of the body after any compression, so for /gzip it is the
            // zipped size.
            exchange.sendResponseHeaders(Map.of("/moved", 302, "/busy", 503).getOrDefault(path, 200), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
        // Clears the endpoint that the send-loop test sets on the shared singleton, so later tests
        // do not inherit its redirect URL.
        destinations.Destination.INSTANCE.endpoint = null;
    }

    /**
     * Builds a fresh backend for url and sends a batch of exactly one event through
     * DispatchAdapter, returning the response; the same URL goes into both the backend and the
     * request.
     */
    t5.BackendResponse upload(String url, Object event) throws Exception {
        t5.CctTransportBackend backend = new t5.CctTransportBackend(new URL(url), "key", 5000);
        return new DispatchAdapter(backend, 10).upload(new a7.i_2(new URL(url), new u5.BatchedLogRequest(List.of(event)), "key"));
    }

    @Test
    public void uploadPostsGzippedJsonAndMapsTheResponse() throws Exception {
        assertEquals(1500, upload(base + "/gzip", new byte[] {1, 2}).nextRequestWaitMillis);
        // Fields follow the handler's order: path, User-Agent, Content-Encoding, Content-Type,
        // Accept-Encoding, the API key header, then the body with the byte-array event as a base64
        // string.
        assertEquals("/gzip datatransport/3.1.0 android/ gzip application/json gzip key {\"logEvent\":[\"AQI=\"]}", received.get(0));
        t5.BackendResponse plain = upload(base + "/plain", "x");
        assertEquals(200, plain.status);
        assertEquals(1500, plain.nextRequestWaitMillis);
        // The 302 is not followed here: the status and the Location URL come back on the response.
        t5.BackendResponse moved = upload(base + "/moved", "x");
        assertEquals(302, moved.status);
        assertEquals(base + "/plain", moved.redirect.toString());
        // An error status yields no redirect and a wait of 0, even though the server sent the same
        // body.
        t5.BackendResponse busy = upload(base + "/busy", "x");
        assertEquals(503, busy.status);
        assertNull(busy.redirect);
        assertEquals(0, busy.nextRequestWaitMillis);
        int closedPort;
        // Binding a socket and closing it again leaves a port with nothing listening, so the
        // connection fails and the upload reports 500 instead of throwing.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        assertEquals(500, upload("http://127.0.0.1:" + closedPort + "/", "x").status);
        // A bare Object event gives status 400, unlike the string events above.
        assertEquals(400, upload(base + "/plain", new Object()).status);
    }

    @Test
    public void loggedEventReachesTheServerThroughTheSendLoopAndItsRedirect() {
        // Pointing the destination at /moved makes the send loop follow the 302 to /plain by
        // itself.
        destinations.Destination.INSTANCE.endpoint = base + "/moved";
        LogPayload payload = new LogPayload(1, "x");
        new EventUploader(RuntimeEnvironment.getApplication(), new EventKey("barcode", 1)).upload(payload);
        // Runs the main-looper work so that the queued send and its redirected retry both finish
        // before received is read.
        shadowOf(Looper.getMainLooper()).idle();
        String headers = "datatransport/3.1.0 android/ gzip application/json gzip null ";
        // The payload's bytes are base64 encoded without line breaks and wrapped as a
        // sourceExtension entry.
        String sent = "{\"logEvent\":[{\"sourceExtension\":\"" + Base64.encodeToString(payload.toBytes(1), Base64.NO_WRAP) + "\"}]}";
        // Both hops carry the same body, in order: first the redirecting path, then its target.
        assertEquals(List.of("/moved " + headers + sent, "/plain " + headers + sent), received);
    }

    @Test
    public void reschedulingAsksForAttemptOneForEachContextWithEvents() {
        // The two contexts differ only in their second argument, and each gets one persisted
        // event.
        d6.EventStore store = new d6.EventStore();
        v5.TransportContext first = new v5.TransportContext("cct", 0);
        v5.TransportContext second = new v5.TransportContext("cct", 1);
        store.persist(first, "a");
        store.persist(second, "b");
        a7.i_2 scheduler = new a7.i_2(null);
        // Map equality checks that each context gets attempt 1 and that no other context is
        // scheduled.
        new DispatchAdapter(new b4.WorkInitializer(store, scheduler), 11).execute();
        assertEquals(Map.of(first, 1, second, 1), scheduler.scheduled);
    }
}
