package unnamed;

/**
 * Base of the stateless singletons (DefaultSingletonThree).
 */
public abstract class SingletonBase {
}
