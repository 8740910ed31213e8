// Stand-in for AndroidX's ActivityResultCallback.
package f;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
