package unnamed;

/** Base of the stateless singletons that stand for a kind, such as {@link SharedTypeInstance}. */
public abstract class InstanceType {
}
