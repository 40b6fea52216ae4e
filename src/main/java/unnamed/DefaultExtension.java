/*
 * Concrete BaseExtension that adds nothing to the inherited behaviour.
 */
package unnamed;

public final class DefaultExtension extends BaseExtension {}
