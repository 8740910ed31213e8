// Stand-in for the Flutter engine: owns the messenger and the plug-ins added to it, and binds the host activity
// to the activity-aware ones. No UI engine runs; the start driver or a test plays its part through the messenger.
package embedding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.sync.registry.EngineActivityBinding;

import java.util.ArrayList;
import java.util.List;

import ra.FlutterPlugin;
import ra.FlutterPluginBinding;
import sa.ActivityAware;

public final class FlutterEngine {
    private final EngineMessenger messenger = new EngineMessenger();
    private final List<FlutterPlugin> plugins = new ArrayList<>();
    private final FlutterPluginBinding pluginBinding;
    private EngineActivityBinding activityBinding;

    public FlutterEngine(Context context) {
        this.pluginBinding = new FlutterPluginBinding(context.getApplicationContext(), messenger);
    }

    public EngineMessenger getMessenger() {
        return messenger;
    }

    /** Adds a plug-in once: attaches it to the engine, and to the bound activity where it is activity-aware. */
    public void add(FlutterPlugin plugin) {
        for (FlutterPlugin known : plugins) {
            if (known.getClass() == plugin.getClass()) {
                return;
            }
        }
        plugins.add(plugin);
        plugin.onAttachedToEngine(pluginBinding);
        if (activityBinding != null && plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends FlutterPlugin> T get(Class<T> type) {
        for (FlutterPlugin plugin : plugins) {
            if (type.isInstance(plugin)) {
                return (T) plugin;
            }
        }
        return null;
    }

    public void attachToActivity(Activity activity) {
        activityBinding = new EngineActivityBinding(activity);
        for (FlutterPlugin plugin : plugins) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return activityBinding != null && activityBinding.onActivityResult(requestCode, resultCode, data);
    }

    public void destroy() {
        for (FlutterPlugin plugin : plugins) {
            if (activityBinding != null && plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
            plugin.onDetachedFromEngine(pluginBinding);
        }
        activityBinding = null;
        plugins.clear();
    }
}
