package unnamed;

/**
 * Base of the parent markers; it has no members.
 */
public interface ParentMarkerBase {
}
