// Stand-in for the Flutter embedding's FlutterPluginBinding: the application context and the engine's messenger.
package ra;

import android.content.Context;

public final class FlutterPluginBinding {
    public final Context a;
    public final va.BinaryMessenger c;

    public FlutterPluginBinding(Context applicationContext, va.BinaryMessenger messenger) {
        this.a = applicationContext;
        this.c = messenger;
    }
}
