// Stand-in for AndroidX BundleCompat: the typed parcelable lookup of a Bundle.
package compat;

import android.os.Bundle;

public final class BundleAccess {
    private BundleAccess() {
    }

    public static <T> T getParcelable(Bundle bundle, String key, Class<T> clazz) {
        return bundle.getParcelable(key, clazz);
    }
}
