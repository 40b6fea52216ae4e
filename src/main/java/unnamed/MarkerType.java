package unnamed;

/**
 * Marks a stateless type shared through its INSTANCE (NoOpHolder2).
 */
public interface MarkerType {
}
