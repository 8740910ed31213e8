// Stand-in for the Flutter engine's ActivityPluginBinding implementation: the bound activity.
package app.sync.registry;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import sa.ActivityPluginBinding;

public final class EngineActivityBinding implements ActivityPluginBinding {
    public final Activity activity;
    private final List<ActivityResultListener> listeners = new ArrayList<>();

    public EngineActivityBinding(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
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
        // Stops at the first taker, unlike Flutter, which calls every listener and reports whether
        // any took it.
        for (ActivityResultListener listener : new ArrayList<>(listeners)) {
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }
}
