// Stand-in for the Flutter embedding's MethodChannel.MethodCallHandler.
package va;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}
