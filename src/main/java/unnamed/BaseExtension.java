package unnamed;

/**
 * Base of the extensions (DefaultExtension); it carries no state of its own.
 */
public abstract class BaseExtension {
}
