/*
 * Checks two engine channels that MainActivity serves, and several behaviours of DispatchAdapter
 * chosen by its constructor arguments. crash_reason hands back a saved startup crash text once and
 * deletes the file, treating blank text as none. asset_helper copies a packaged asset to a given
 * path and reports the native library directory. The remaining tests build the adapter around a
 * constructor, a class, a response handler, a binder call or a callback, and check what it creates
 * or forwards.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;

import dev.healthwizard.healthwizard.MainActivity;

import driver.EngineSide;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import va.StandardMethodCodec.FlutterError;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterTest {
    /**
     * The field is 7 only when this constructor runs; an instance created without running it holds
     * 0, which is how the two creation paths are told apart.
     */
    public static class Made {
        int value = 7;

        public Made() {
        }
    }

    /**
     * The constructor always throws, so the test can check how that failure is wrapped.
     */
    public static class Failing {
        public Failing() {
            throw new IllegalStateException("no");
        }
    }

    @Test
    public void crashReasonIsConsumedOnceAndBlankIsNull() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EngineSide engine = new EngineSide(activity.getFlutterEngine().getMessenger());
        File crash = new File(activity.getFilesDir(), "last_startup_crash.txt");
        Files.writeString(crash.toPath(), "boom");
        // The text is handed over once; the repeat read finds nothing and returns null.
        assertEquals("boom", engine.call("crash_reason", "consumeLastCrashReason", null));
        assertNull(engine.call("crash_reason", "consumeLastCrashReason", null));
        // Whitespace-only contents count as no reason, yet the file is still removed, as the
        // exists check shows.
        Files.writeString(crash.toPath(), " \n");
        assertNull(engine.call("crash_reason", "consumeLastCrashReason", null));
        assertTrue(!crash.exists());
        assertEquals(EngineSide.NOT_IMPLEMENTED, engine.call("crash_reason", "other", null));
        // A null engine makes configuration throw, and that failure is itself saved as the next
        // crash reason, starting with the exception's class name.
        assertThrows(NullPointerException.class, () -> activity.configureFlutterEngine(null));
        assertTrue(((String) engine.call("crash_reason", "consumeLastCrashReason", null)).startsWith("java.lang.NullPointerException"));
    }

    @Test
    public void assetHelperCopiesAssetsAndTellsTheLibraryDir() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EngineSide engine = new EngineSide(activity.getFlutterEngine().getMessenger());
        // The m subdirectory is not created by the test, so the copy call has to make it.
        File dest = new File(activity.getFilesDir(), "m/demo.task");
        assertEquals("success", engine.call("asset_helper", "copyAssetToFile", Map.of("assetPath", "models/demo.task", "destPath", dest.getPath())));
        assertTrue(Files.readString(dest.toPath()).startsWith("Stand-in model file"));
        // A missing asset and a missing destPath both come back as a COPY_ERROR error rather than
        // an exception.
        assertEquals("COPY_ERROR", ((FlutterError) engine.call("asset_helper", "copyAssetToFile", Map.of("assetPath", "models/none", "destPath", dest.getPath()))).code);
        assertEquals("COPY_ERROR", ((FlutterError) engine.call("asset_helper", "copyAssetToFile", Map.of("assetPath", "models/demo.task"))).code);
        // The directory is read when the call arrives, so changing it on the activity's
        // ApplicationInfo shows up in the reply.
        activity.getApplicationInfo().nativeLibraryDir = "/data/app/lib";
        assertEquals("/data/app/lib", engine.call("asset_helper", "getNativeLibraryDir", null));
        assertEquals(EngineSide.NOT_IMPLEMENTED, engine.call("asset_helper", "other", null));
    }

    @Test
    public void gsonConstructionByConstructorOrAllocation() throws Exception {
        // With a constructor and 9 the adapter calls that constructor and gets 7; with a class and
        // 0 it gets 0, so no constructor ran.
        assertEquals(7, ((Made) new DispatchAdapter(Made.class.getDeclaredConstructor(), 9).construct()).value);
        RuntimeException failed = assertThrows(RuntimeException.class,
                () -> new DispatchAdapter(Failing.class.getDeclaredConstructor(), 9).construct());
        // The message names the constructor, and the constructor's own exception is kept as the
        // cause.
        assertTrue(failed.getMessage().startsWith("Failed to invoke constructor '"));
        assertEquals("no", failed.getCause().getMessage());
        assertEquals(0, ((Made) new DispatchAdapter(Made.class, 0).construct()).value);
        // Creating an instance of java.lang.Class this way fails, and the message names the class.
        assertTrue(assertThrows(RuntimeException.class, () -> new DispatchAdapter(Class.class, 0).construct())
                .getMessage().startsWith("Unable to create instance of class java.lang.Class."));
    }

    @Test
    public void keyEventReplyRemoteCallAndResultHandOn() throws Exception {
        List<Object> seen = new ArrayList<>();
        // The outer adapter turns a JSON reply into a boolean and hands it to the inner adapter's
        // handler: true only for handled set to true, and false for null or a missing key.
        DispatchAdapter reply = new DispatchAdapter(new DispatchAdapter((ka.EventResponseHandler) seen::add, 0), 0);
        reply.reply(new JSONObject("{\"handled\":true}"));
        reply.reply(null);
        reply.reply(new JSONObject("{\"other\":1}"));
        assertEquals(List.of(true, false, false), seen);

        // The binder checks the interface token and answers with the transaction code it received,
        // so the reply shows which code was sent.
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel answer, int flags) {
                data.enforceInterface("test.Service");
                answer.writeNoException();
                answer.writeValue("answer " + code);
                return true;
            }
        };
        binder.attachInterface(null, "test.Service");
        r7.TaskCompletionSource completion = new r7.TaskCompletionSource();
        // The IInterface lambda only hands out the binder; the result of the call goes to
        // completion.
        new DispatchAdapter(new z.b_2(), 0).accept((IInterface) () -> binder, completion);
        // The task completes with the binder's answer, which shows the call used code 1.
        assertEquals("answer 1", completion.task.get());

        ((d2.g_2) new DispatchAdapter((s9.a_2) seen::add, 0)).a("result");
        // The callback adapter forwards the result to the same list, so it lands after the three
        // booleans.
        assertEquals("result", seen.get(3));
    }
}
