/*
 * Drives MainActivity's "health" channel through EngineSide, which plays the engine side of the
 * messenger and logs each reply. Permission requests are answered through the shadow activity's
 * result callback. Aggregation is checked against records inserted into HealthDataService. Each
 * test gets a fresh activity and EngineSide from start.
 */
package d4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonParser;

import dev.healthwizard.healthwizard.MainActivity;

import driver.EngineSide;

import healthservice.HealthDataService;
import healthservice.PermissionContract;

import java.time.Instant;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HealthPluginTest {
    private MainActivity activity;
    private EngineSide engine;

    @Before
    public void start() {
        // setup() drives the activity to the resumed state before the messenger is taken from its
        // engine.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        engine = new EngineSide(activity.getFlutterEngine().getMessenger());
    }

    private String lastReply() {
        // Idles first so replies from background work have arrived before the last log line is
        // read. An empty log here would throw.
        engine.idle();
        return engine.log().get(engine.log().size() - 1);
    }

    private ShadowActivity.IntentForResult requestPermissions() {
        // Only starts the request; no reply arrives until the permission activity's result is
        // delivered.
        engine.call("health", "requestAuthorization", Map.of("permissions", List.of("READ_STEPS", "READ_DISTANCE")));
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private void answer(ShadowActivity.IntentForResult asked, String... granted) {
        // Delivers RESULT_OK with the granted names under the same extra key the request carries.
        shadowOf(activity).callOnActivityResult(asked.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(PermissionContract.EXTRA_PERMISSIONS, granted));
    }

    @Test
    public void eachPermissionRequestIsAnsweredOnce() {
        ShadowActivity.IntentForResult asked = requestPermissions();
        assertEquals(List.of("READ_STEPS", "READ_DISTANCE"),
                List.of(asked.intent.getStringArrayExtra(PermissionContract.EXTRA_PERMISSIONS)));
        // Nothing is replied before the permission screen answers.
        assertTrue(engine.log().isEmpty());
        answer(asked, "READ_STEPS");
        // Granting one of the two asked permissions still yields true.
        assertEquals("reply health requestAuthorization true", lastReply());
        // A second result for the same request adds no reply, so the log keeps its single line.
        answer(asked);
        assertEquals(1, engine.log().size());
        // A new request answered with nothing granted yields false.
        answer(requestPermissions());
        assertEquals("reply health requestAuthorization false", lastReply());
    }

    @Test
    public void aggregateSumsRecordsPerBucketAndRejectsAnEmptyRange() {
        Instant start = Instant.parse("2026-03-01T10:00:00Z");
        HealthDataService.insert("Steps", start, 100, "com.walk");
        HealthDataService.insert("Steps", start.plusSeconds(1200), 50, "com.run");
        HealthDataService.insert("Steps", start.plusSeconds(8000), 30, "user_input");
        HealthDataService.insert("Distance", start, 999, "com.walk");
        HealthDataService.insert("Steps", start.plusSeconds(10800), 7, "com.walk");
        // Three one-hour buckets cover three hours. The first sums 100 + 50 = 150 from two
        // sources, and the second has no records, so it is 0 with an empty source. The third holds
        // 30 from user_input, marked as a manual entry. The Distance record and the Steps record
        // at the end instant are left out.
        engine.call("health", "getAggregateData", Map.of("dataTypeKey", "STEPS", "startTime", start.toEpochMilli(),
                "endTime", start.plusSeconds(10800).toEpochMilli(), "interval", 3600));
        long from = start.toEpochMilli();
        assertEquals(JsonParser.parseString("[" + bucket(150, from, from + 3_600_000, "com.walk, com.run", false) + ","
                + bucket(0, from + 3_600_000, from + 7_200_000, "", false) + ","
                + bucket(30, from + 7_200_000, from + 10_800_000, "user_input", true) + "]"),
                JsonParser.parseString(lastReply().substring("reply health getAggregateData ".length())));
        // A range whose start equals its end gives null.
        engine.call("health", "getAggregateData", Map.of("dataTypeKey", "STEPS", "startTime", from, "endTime", from,
                "interval", 3600));
        assertEquals("reply health getAggregateData null", lastReply());
    }

    /**
     * Builds one bucket's JSON. Both sides are parsed with JsonParser, so whitespace and number
     * formatting don't affect the comparison.
     */
    private static String bucket(long value, long from, long to, String source, boolean manual) {
        return "{\"value\":" + value + ",\"date_from\":" + from + ",\"date_to\":" + to + ",\"source_name\":\"" + source
                + "\",\"source_id\":\"\",\"is_manual_entry\":" + manual + "}";
    }
}
