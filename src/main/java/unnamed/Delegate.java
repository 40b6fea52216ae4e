package unnamed;

/**
 * The delegate that a DelegateHolder exposes.
 */
public interface Delegate {
}
