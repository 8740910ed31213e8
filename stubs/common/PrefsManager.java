// Stand-in for ML Kit's shared preferences manager under its second name.
package common;

import android.content.Context;

public final class PrefsManager extends ClientConfig {
    public PrefsManager(Context context) {
        super(context);
    }
}
