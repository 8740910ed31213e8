/*
 * Host activity that adds the app's plug-ins and a crash_reason channel to the engine; if any step
 * throws, the stack trace is saved to a file before the error is rethrown.
 */
package dev.healthwizard.healthwizard;

import android.util.Log;

import app.dispatch.DispatchAdapter;
import app.plugin.EnginePlugin;
import app.session.FlutterGemmaPlugin;

import embedding.FlutterActivity;
import embedding.FlutterEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import va.MethodChannel;

/**
 * The app's host activity: registers every plug-in with the engine and its own channel. When its
 * start-up throws, the reason is written to last_startup_crash.txt for the next start to read.
 */
public class MainActivity extends FlutterActivity {
    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        try {
            super.configureFlutterEngine(flutterEngine);
            flutterEngine.add(new EnginePlugin());
            flutterEngine.add(new FlutterGemmaPlugin());
            flutterEngine.add(new z9.AssetHelperPlugin());
            flutterEngine.add(new app.contacts.ContactsPlugin());
            flutterEngine.add(new d4.HealthPlugin());
            new MethodChannel(flutterEngine.getMessenger(), "crash_reason").setMethodCallHandler(new DispatchAdapter(this, 6));
        } catch (RuntimeException | Error e) {
            writeCrashReason(e);
            throw e;
        }
    }

    private void writeCrashReason(Throwable error) {
        // The file sits in the app's private files directory and FileOutputStream truncates it, so
        // only the latest failure's trace remains.
        File crashFile = new File(getFilesDir(), "last_startup_crash.txt");
        try (FileOutputStream out = new FileOutputStream(crashFile)) {
            out.write(Log.getStackTraceString(error).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Write errors are only logged, so the original start-up error is the one that
            // propagates.
            Log.e("MainActivity", "Could not record the start-up failure", e);
        }
    }
}
