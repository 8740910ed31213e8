// Stand-in for the Flutter engine's ActivityPluginBinding implementation; field k is the bound activity.
package app.sync.registry;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import sa.ActivityPluginBinding;

public final class e7_2 implements ActivityPluginBinding {
    public final Activity k;
    private final List<ActivityResultListener> listeners = new ArrayList<>();

    public e7_2(Activity activity) {
        this.k = activity;
    }

    @Override
    public Activity getActivity() {
        return k;
    }

    @Override
    public void addActivityResultListener(ActivityResultListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeActivityResultListener(ActivityResultListener listener) {
        listeners.remove(listener);
    }

    /** Hands a result to the listeners until one takes it. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultListener listener : new ArrayList<>(listeners)) {
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }
}
