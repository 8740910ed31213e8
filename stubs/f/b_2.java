// Stand-in for AndroidX's ActivityResultCallback.
package f;

public interface b_2 {
    void b(Object result);
}
