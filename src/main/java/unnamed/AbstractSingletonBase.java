package unnamed;

/**
 * Base of the shared empty instance (SharedEmptyInstance).
 */
public abstract class AbstractSingletonBase {
}
