/*
 * Robolectric tests of the barcode telemetry path: loggers that throttle events, the encoder setup
 * that renders payloads as JSON or bytes, and the uploader that hands payload bytes to the
 * transport store. The loggers send into the sent list. idle advances the main looper's clock, so
 * queued work and the 30-second windows can be stepped through one at a time.
 */
package app.barcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import app.contacts2.BarcodeLogger;
import app.contacts2.LogEntry;
import app.contacts2.LogEventType;
import app.contacts2.LogPayload;
import app.sync.registry.OptionsBuilder;
import builders.ConfigBuilder;
import datatransport.Event;
import datatransport.Priority;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import runtime.TransportHost;

@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    final Context context = RuntimeEnvironment.getApplication();
    final List<LogPayload> sent = new ArrayList<>();

    static void idle(long millis) {
        // Runs the main-looper tasks that fall due within the span while moving the clock forward;
        // idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    List<String> sentEvents() {
        // Summarises each sent payload as first event, kind and version, so the order and
        // throttling of sends compare as strings.
        return sent.stream().map(p -> p.events.get(0) + "/" + p.kind + "/" + p.version).collect(Collectors.toList());
    }

    @Test
    public void scanLoggerSendsOneEventPerKindEvery30Seconds() {
        ScanLogger logger = new ScanLogger(context, new common.ClientConfig(context), sent::add, "optional-module-barcode");
        String version = versions.VersionRegistry.INSTANCE.getVersion("optional-module-barcode");
        logger.logEvent(() -> new LogPayload(1, "a"), EventKind.BARCODE_DETECT);
        idle(30000);
        assertTrue(logger.remoteVersionTask.isSuccessful());
        // b comes exactly 30000 ms after a and is dropped, while d, one ms later, goes out. A kind
        // is therefore held back until more than 30 s have passed. c is the first LOAD and is sent
        // at once.
        logger.logEvent(() -> new LogPayload(1, "b"), EventKind.BARCODE_DETECT);
        logger.logEvent(() -> new LogPayload(1, "c"), EventKind.BARCODE_LOAD);
        idle(1);
        logger.logEvent(() -> new LogPayload(1, "d"), EventKind.BARCODE_DETECT);
        idle(0);
        assertEquals(List.of("a/BARCODE_DETECT/" + version, "c/BARCODE_LOAD/" + version, "d/BARCODE_DETECT/" + version), sentEvents());
        // moduleVersion is 0 for the known module name and -1 for an unrecognised one such as
        // "other".
        assertEquals(0, logger.moduleVersion);
        assertEquals(-1, new ScanLogger(context, new common.ClientConfig(context), sent::add, "other").moduleVersion);
    }

    @Test
    public void barcodeLoggerSendsOneFramePerTypeEvery30Seconds() {
        BarcodeLogger logger = new BarcodeLogger(context, new common.ClientConfig(context), sent::add, "model");
        logger.submitFrame(() -> new LogEntry(1, "a"), LogEventType.BARCODE_LOAD);
        idle(30000);
        // The same 30-second rule applies here: b at 30000 ms is dropped and c at 30001 ms is
        // sent, each stamped with version UNKNOWN.
        logger.submitFrame(() -> new LogEntry(1, "b"), LogEventType.BARCODE_LOAD);
        idle(1);
        logger.submitFrame(() -> new LogEntry(1, "c"), LogEventType.BARCODE_LOAD);
        idle(0);
        assertEquals(List.of("a/BARCODE_LOAD/UNKNOWN", "c/BARCODE_LOAD/UNKNOWN"), sentEvents());
    }

    @Test
    public void configureRegisters200EncodersAndRecordsEncodeToJsonAndProto() {
        l8.EncoderConfig config = new l8.EncoderConfig();
        EncoderConfigurator.defaultInstance.configure(config);
        // There are 200 distinct encoder values for 200 types, so no encoder instance serves two
        // types.
        assertEquals(200, config.objectEncoders.size());
        assertEquals(200, new HashSet<>(config.objectEncoders.values()).size());

        OptionsBuilder options = new OptionsBuilder();
        options.appName = "scan";
        options.modelConfig = new Store(new Object[] {"qr"}, 1);
        options.isEnabled = true;
        options.maxSize = 640;
        ConfigBuilder snapshot = new ConfigBuilder();
        snapshot.settings = new Settings();
        snapshot.primaryStore = new Store(new Object[] {"a"}, 1);
        LogPayload payload = new LogPayload(1, new ModelOptions(options), new ConfigSnapshot(snapshot));
        // toBytes(0) gives JSON in which every field appears, with unset ones as null and the
        // Store fields as arrays.
        assertEquals("{\"kind\":null,\"version\":null,\"event\":[{\"appName\":\"scan\",\"sdkVersion\":null,\"modelName\":null,"
                + "\"modelPath\":null,\"modelConfig\":[\"qr\"],\"cacheKey\":null,\"isEnabled\":true,\"isDebug\":null,"
                + "\"isSecure\":null,\"maxSize\":640,\"minSize\":null},{\"settings\":{},\"clock\":null,\"primaryStore\":[\"a\"],"
                + "\"secondaryStore\":null,\"logger\":null}]}", new String(payload.toBytes(0), StandardCharsets.UTF_8));
        // toBytes(1) of the same payload must match this exact byte sequence, so any change in
        // encoding fails here.
        assertArrayEquals(new byte[] {0x1A, 15, 0x0A, 4, 's', 'c', 'a', 'n', 0x2A, 2, 'q', 'r', 0x38, 1, 0x50, (byte) 0x80, 5,
                0x1A, 5, 0x0A, 0, 0x1A, 1, 'a'}, payload.toBytes(1));
    }

    @Test
    public void uploaderSendsPayloadBytesThroughTheTransportOfItsFormat() {
        EventSender uploader = FirelogEventFactory.getLogger("barcode");
        // getLogger returns the same sender for repeated calls with one name.
        assertSame(uploader, FirelogEventFactory.getLogger("barcode"));
        LogPayload important = new LogPayload(1, "x");
        uploader.upload(important);
        // A second uploader built directly with key ("barcode", 0) sends y, and idle lets both
        // queued uploads reach the store.
        new EventUploader(context, new EventKey("barcode", 0)).upload(new LogPayload(0, "y"));
        idle(0);
        d6.EventStore store = TransportHost.getInstance().store;
        // The two payloads land under different priorities: x as toBytes(1) at DEFAULT and y as
        // JSON at VERY_LOW.
        Event proto = (Event) store.take(new v5.TransportContext("cct", Priority.DEFAULT.ordinal())).get(0);
        assertArrayEquals(important.toBytes(1), (byte[]) proto.payload);
        Event json = (Event) store.take(new v5.TransportContext("cct", Priority.VERY_LOW.ordinal())).get(0);
        assertEquals("{\"kind\":null,\"version\":null,\"event\":[\"y\"]}", new String((byte[]) json.payload, StandardCharsets.UTF_8));
    }
}
