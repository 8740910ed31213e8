// Stand-in for the Flutter embedding's FlutterPlugin interface.
package ra;

public interface b_2 {
    void onAttachedToEngine(a_2 binding);

    void onDetachedFromEngine(a_2 binding);
}
