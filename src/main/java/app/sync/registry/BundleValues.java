/*
 * Returns the Parcelable stored under a key only when it is an instance of the requested class,
 * and null otherwise.
 */
package app.sync.registry;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import compat.BundleAccess;

public abstract class BundleValues {
    public static Object getParcelableCompat(Bundle bundle, String key, Class<?> clazz) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Typed lookup is used from API 34 on
            return BundleAccess.getParcelable(bundle, key, clazz);
        }
        // Before API 34 the untyped getter is used, and isInstance below turns both a missing key
        // and a value of another type into null.
        Parcelable value = bundle.getParcelable(key);
        if (clazz.isInstance(value)) {
            return value;
        }
        return null;
    }
}
