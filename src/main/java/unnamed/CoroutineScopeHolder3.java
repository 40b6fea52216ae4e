package unnamed;

/**
 * The dispatcher that ConfigHolder3's instance holds.
 */
public interface CoroutineScopeHolder3 {
}
