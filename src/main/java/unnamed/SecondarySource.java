package unnamed;

/**
 * The secondary source of a CombinedSource.
 */
public interface SecondarySource {
}
