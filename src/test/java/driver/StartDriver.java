/*
 * Runs MainActivity under Robolectric and, through EngineSide, acts as the UI engine from a script
 * that holds one command per line. The contacts provider, the contacts-writing grant and the
 * native library directory are set before buildActivity, so they are in place while the activity
 * is set up. Each line then sends a call or message, listens or cancels, answers the activity's
 * pending request for a result, inserts a health record or idles. After each line, only the log
 * entries added since the previous line are printed.
 */
package driver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import dev.healthwizard.healthwizard.MainActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import provider.SystemContactsProvider;

/**
 * The program's start: runs MainActivity and plays the UI engine's part from the script file named by
 * the system property "script", printing one line per reply or event (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartDriver {
    @Test
    public void run() throws Exception {
        // If the "script" property is missing, Paths.get throws NullPointerException before
        // anything starts.
        List<String> lines = Files.readAllLines(Paths.get(System.getProperty("script")), StandardCharsets.UTF_8);
        // The system contacts provider, and the user's grant to write contacts.
        Robolectric.setupContentProvider(SystemContactsProvider.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_CONTACTS");
        // The installer's part: the app's native library directory.
        android.content.pm.ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        info.nativeLibraryDir = new java.io.File(info.dataDir, "lib").getPath();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EngineSide engine = new EngineSide(activity.getFlutterEngine().getMessenger());
        engine.useMessageCodec(app.session.HostApiCodec.INSTANCE);
        int printed = 0;
        for (String line : lines) {
            // Splitting into at most four parts keeps a method's JSON argument whole: in "method
            // ch name {"a": 1}" the fourth part is {"a": 1}. A blank line splits to one empty part
            // and matches the empty case.
            String[] parts = line.trim().split("\\s+", 4);
            switch (parts[0]) {
                case "method":
                    engine.call(parts[1], parts[2], parts.length > 3 ? Json.read(parts[3]) : null);
                    break;
                case "message":
                    // The line is split again into three parts because the four-way split would
                    // cut the JSON at its second space, so "message ch [1, 2]" would give "[1,"
                    // and "2]".
                    engine.message(parts[1], Json.read(line.trim().split("\\s+", 3)[2]));
                    break;
                case "listen":
                    engine.listen(parts[1]);
                    break;
                case "cancel":
                    engine.cancel(parts[1]);
                    break;
                case "result":
                    // Lets the engine run until the activity has started an activity for result,
                    // then prints that activity's action and data. It then answers with the
                    // script's result code, such as -1 for RESULT_OK, plus an Intent whose data is
                    // the optional third part as a URI.
                    engine.runUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
                    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
                    System.out.println("started " + started.intent.getAction() + " " + started.intent.getData());
                    shadowOf(activity).callOnActivityResult(started.requestCode, Integer.parseInt(parts[1]),
                            parts.length > 2 ? new Intent().setData(Uri.parse(parts[2])) : null);
                    break;
                case "grant": {
                    engine.runUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
                    ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
                    // Every item of the JSON list must be a string, or toArray throws
                    // ArrayStoreException.
                    List<?> granted = (List<?>) Json.read(line.trim().split("\\s+", 2)[1]);
                    shadowOf(activity).callOnActivityResult(asked.requestCode, android.app.Activity.RESULT_OK, new Intent()
                            .putExtra(healthservice.PermissionContract.EXTRA_PERMISSIONS, granted.toArray(new String[0])));
                    break;
                }
                case "record": {
                    // The line is split on all whitespace, so no field, the last one included, may
                    // contain a space. The third part must parse as an Instant and the fourth as a
                    // double.
                    String[] record = line.trim().split("\\s+");
                    healthservice.HealthDataService.insert(record[1], java.time.Instant.parse(record[2]),
                            Double.parseDouble(record[3]), record[4]);
                    break;
                }
                case "idle":
                    engine.idle();
                    break;
                case "":
                    break;
                default:
                    // A comment is marked only by a first word starting with #; any other unknown
                    // command ends the run with an exception.
                    if (!parts[0].startsWith("#")) {
                        throw new IllegalArgumentException("Unknown script line: " + line);
                    }
            }
            // printed carries over between lines, so each log entry is printed once, including
            // after blank and comment lines.
            List<String> log = engine.log();
            for (; printed < log.size(); printed++) {
                System.out.println(log.get(printed));
            }
        }
    }
}
