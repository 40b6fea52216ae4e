package unnamed;

/**
 * A cache of at most maxSize entries that drops the least recently used: the collection library's
 * LruCache, keyed and valued by any object.
 */
public class LruCache extends androidx.collection.LruCache<Object, Object> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
