// Stand-in for the Flutter embedding's ActivityPluginBinding: the activity a plug-in is attached to, and the
// activity results handed on to the plug-in.
package sa;

import android.app.Activity;
import android.content.Intent;

public interface ActivityPluginBinding {
    Activity getActivity();

    void addActivityResultListener(ActivityResultListener listener);

    void removeActivityResultListener(ActivityResultListener listener);

    interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
