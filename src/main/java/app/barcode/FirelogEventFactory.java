/*
 * Hands out EventUploader instances looked up by an EventKey in a lazily created, shared LazyInstanceMap cache,
 * with all access held under the class lock.
 */
package app.barcode;

import app.sync.registry.LazyInstanceMap;

public abstract class FirelogEventFactory {

    public static LazyInstanceMap cache;

    public static synchronized EventSender getLogger(String str) {
        // Both required properties are always set, so the error branch is never taken.
        byte setFlags = (byte) ((byte) (0 | 1) | 2);
        if (setFlags == 3) {
            EventKey eventKey = new EventKey(str, 1);
            EventSender logger;
            // This is the same monitor as the static synchronized method, so it re-enters the lock
            // the caller already holds.
            synchronized (FirelogEventFactory.class) {
                // Created on the first call; every later call reuses the same cache.
                if (cache == null) {
                    cache = new LazyInstanceMap(3);
                }
                logger = (EventSender) cache.get(eventKey);
            }
            return logger;
        }
        StringBuilder builder = new StringBuilder();
        if ((setFlags & 1) == 0) {
            builder.append(" enableFirelog");
        }
        if ((setFlags & 2) == 0) {
            builder.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
    }
}
