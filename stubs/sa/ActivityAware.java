// Stand-in for the Flutter embedding's ActivityAware: a plug-in told when an activity is bound to the engine.
package sa;

public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
