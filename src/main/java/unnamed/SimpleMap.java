package unnamed;

/**
 * A small map kept in arrays: the collection library's SimpleArrayMap, keyed and valued by any object.
 */
public class SimpleMap extends androidx.collection.SimpleArrayMap<Object, Object> {
    public SimpleMap() {
        super();
    }
}
