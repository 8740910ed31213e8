/*
 * Flutter plug-in that, while attached, holds the application context and handles the
 * "asset_helper" method channel through a DispatchAdapter built with this plug-in and 0.
 * copyAssetToFile streams an asset into a file after creating any missing parent directories. It
 * needs the plug-in to be attached, because detaching clears the context.
 */
package z9;

import android.content.Context;

import app.dispatch.DispatchAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import va.MethodChannel;

/** The asset helper plug-in: copies an asset of the app to a file and tells the native library directory. */
public final class AssetHelperPlugin implements ra.FlutterPlugin {
    public Context context;
    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(ra.FlutterPluginBinding binding) {
        context = binding.applicationContext;
        channel = new MethodChannel(binding.binaryMessenger, "asset_helper");
        channel.setMethodCallHandler(new DispatchAdapter(this, 0));
    }

    @Override
    public void onDetachedFromEngine(ra.FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        // From here on, copyAssetToFile throws NullPointerException until the plug-in is attached
        // again.
        context = null;
    }

    public void copyAssetToFile(String assetPath, String destPath) throws IOException {
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null) {
            // The result of mkdirs is ignored; if the directories are still missing, opening the
            // FileOutputStream throws instead.
            parent.mkdirs();
        }
        // Both streams are closed even when the copy throws, and an existing file at destPath is
        // overwritten.
        try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(dest)) {
            in.transferTo(out);
        }
    }
}
