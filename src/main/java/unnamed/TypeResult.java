package unnamed;

/**
 * What a {@link TypeSupplier} makes for a class it supports.
 */
public interface TypeResult {
}
