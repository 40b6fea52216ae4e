package unnamed;

/**
 * Key names read from an effect list and from a single effect entry.
 */
public abstract class ReaderKeys {
    /**
     * Key sets used when reading effects.
     */
    public static final KeySet effectNames = KeySet.of("ef");
    public static final KeySet typeValueNames = KeySet.of("ty", "v");
}
