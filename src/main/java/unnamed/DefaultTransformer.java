/*
 * Exposes one shared DefaultTransformer instance, created when the class loads.
 */
package unnamed;

public final class DefaultTransformer extends ActionBase {
    public static final DefaultTransformer instance = new DefaultTransformer();
}
