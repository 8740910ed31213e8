// Stand-in for the Flutter embedding's FlutterPluginBinding: the application context and the engine's messenger.
package ra;

import android.content.Context;

public final class a_2 {
    public final Context a;
    public final va.f_2 c;

    public a_2(Context applicationContext, va.f_2 messenger) {
        this.a = applicationContext;
        this.c = messenger;
    }
}
