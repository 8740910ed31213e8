/*
 * Creates a storage result that keeps a key and a value as a FallbackParcel.
 */
package app.contacts2;

import app.model.FallbackParcel;
import app.storage.StorageResult;

public final class StorageFactory {
    private StorageFactory() {
    }

    public static StorageResult create(String key, String value) {
        return new FallbackParcel(key, value);
    }
}
