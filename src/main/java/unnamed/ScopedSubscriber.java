package unnamed;

/**
 * Narrows ConsumerLike with the predicate that a queue walk asks of each value (RxJava's
 * non-throwing predicate): true stops the walk.
 */
public interface ScopedSubscriber extends ConsumerLike {
    boolean test(Object value);
}
