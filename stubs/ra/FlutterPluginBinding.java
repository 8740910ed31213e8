// Stand-in for the Flutter embedding's FlutterPluginBinding: the application context and the engine's messenger.
package ra;

import android.content.Context;

public final class FlutterPluginBinding {
    public final Context applicationContext;
    public final va.BinaryMessenger binaryMessenger;

    public FlutterPluginBinding(Context applicationContext, va.BinaryMessenger messenger) {
        this.applicationContext = applicationContext;
        this.binaryMessenger = messenger;
    }
}
