package unnamed;

/**
 * Base of a stateless object that is shared as one instance ({@link DefaultInstanceHolder3#instance})
 * and declares no members of its own. Not the abstract {@link Reducer}, whose subclasses supply apply.
 */
public abstract class StatelessReducer {
}
