package unnamed;

/**
 * The configuration that ConfigHolder4's instance holds.
 */
public interface HolderConfig {
}
