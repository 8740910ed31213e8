/*
 * A plugin whose engine attach and detach callbacks are both empty, so nothing is registered or
 * released.
 */
package app.plugin;

import ra.FlutterPlugin;

public class EnginePlugin implements FlutterPlugin {
    @Override // ra.FlutterPlugin
    public final void onAttachedToEngine(ra.FlutterPluginBinding binding) {
    }

    @Override // ra.FlutterPlugin
    public final void onDetachedFromEngine(ra.FlutterPluginBinding binding) {
    }
}
