/*
 * Holds six process-wide, raw-typed ConcurrentHashMap instances that any thread can read and
 * update without extra locking; nothing in this class bounds or clears them.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MapCaches {
    public static final ConcurrentHashMap cacheA = new ConcurrentHashMap();
    public static final ConcurrentHashMap cacheB = new ConcurrentHashMap();
    public static final ConcurrentHashMap cacheC = new ConcurrentHashMap();
    public static final ConcurrentHashMap cacheD = new ConcurrentHashMap();
    public static final ConcurrentHashMap cacheE = new ConcurrentHashMap();
    public static final ConcurrentHashMap cacheF = new ConcurrentHashMap();
}
