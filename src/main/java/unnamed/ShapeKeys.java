package unnamed;

/**
 * Keys recognised for a shape entry.
 */
public abstract class ShapeKeys {

    /** Shape keys */
    public static final KeySet KEYS = KeySet.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
