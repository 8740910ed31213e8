package app.plugin;

import ra.b_2;

/**
 * Both lifecycle callbacks are empty, so attaching or detaching does nothing.
 */
public class EnginePlugin implements b_2 {
    @Override // ra.b_2
    public final void onAttachedToEngine(ra.a_2 binding) {
    }

    @Override // ra.b_2
    public final void onDetachedFromEngine(ra.a_2 binding) {
    }
}
