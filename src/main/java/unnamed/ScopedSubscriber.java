package unnamed;

/**
 * Marker interface that only narrows ConsumerLike and adds no members.
 */
public interface ScopedSubscriber extends ConsumerLike {
}
