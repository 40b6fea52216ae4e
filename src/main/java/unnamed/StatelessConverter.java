package unnamed;

/**
 * A converter that keeps no state and declares no members of its own, shared as one instance
 * ({@link DefaultConverter#instance}). Not the abstract {@link ValueConverter}, which converts one
 * value into another.
 */
public interface StatelessConverter {
}
