package unnamed;

/**
 * The primary source of a CombinedSource.
 */
public interface PrimarySource {
}
