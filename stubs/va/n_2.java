// Stand-in for the Flutter embedding's MethodChannel.MethodCallHandler.
package va;

public interface n_2 {
    void onMethodCall(m_2 call, o_2 result);
}
