// Stand-in for the Flutter embedding's FlutterPlugin interface.
package ra;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);
}
