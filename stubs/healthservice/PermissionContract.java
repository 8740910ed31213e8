// Stand-in for the Health Connect client's permission contract: the intent that opens the Health Connect permission
// screen with the permissions asked for, and the set that screen answers as granted.
package healthservice;

import android.content.Intent;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PermissionContract {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.health.ACTION_REQUEST_PERMISSIONS";
    /** The permissions asked for; in the screen's answer, the permissions granted. */
    public static final String EXTRA_PERMISSIONS = "androidx.health.EXTRA_PERMISSIONS";

    private PermissionContract() {
    }

    public static Intent createIntent(Set<String> permissions) {
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, permissions.toArray(new String[0]));
    }

    /** The granted permissions; none when the screen was closed without an answer. */
    public static Set<String> parseResult(Intent result) {
        String[] granted = result == null ? null : result.getStringArrayExtra(EXTRA_PERMISSIONS);
        return granted == null ? new LinkedHashSet<>() : new LinkedHashSet<>(Arrays.asList(granted));
    }
}
