// Stand-in for the Flutter embedding's MethodChannel.Result.
package va;

public interface o_2 {
    void c(Object result);

    void b(String errorCode, String errorMessage, Object errorDetails);

    void a();
}
