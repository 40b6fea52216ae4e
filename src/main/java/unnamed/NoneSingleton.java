/*
 * Shared instance of ActionResult that adds no fields or methods.
 */
package unnamed;

public final class NoneSingleton extends ActionResult {
    public static final NoneSingleton INSTANCE = new NoneSingleton();
}
