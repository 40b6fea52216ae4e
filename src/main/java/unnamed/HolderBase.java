package unnamed;

/**
 * Base of the shared stateless holders (DefaultNoOpHolder).
 */
public abstract class HolderBase {
}
