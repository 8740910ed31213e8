package app.sync.registry;

import android.app.ActivityThread;
import app.barcode.EventKey;
import app.barcode.EventUploader;
import java.util.HashMap;
import java.util.Map;

// Lazy per-key instance map: each key's instance is made on first request and kept.
// Kind 3 makes the uploader of a logging key, in the application's context.
public final class LazyInstanceMap {
    private final Map<Object, Object> instances = new HashMap<>();

    public LazyInstanceMap(int kind) {
    }

    public synchronized Object get(Object key) {
        Object instance = instances.get(key);
        if (instance == null) {
            instance = new EventUploader(ActivityThread.currentApplication(), (EventKey) key);
            instances.put(key, instance);
        }
        return instance;
    }
}
