// Stand-in for ML Kit's shared preferences manager: the SDK instance id, made once and kept.
package common;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class ClientConfig {
    private final SharedPreferences prefs;

    public ClientConfig(Context context) {
        this.prefs = context.getSharedPreferences("mlkit_common", Context.MODE_PRIVATE);
    }

    public synchronized String getInstanceId() {
        String id = prefs.getString("instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("instance_id", id).apply();
        }
        return id;
    }
}
