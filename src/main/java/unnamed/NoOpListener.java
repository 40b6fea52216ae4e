/*
 * Implements TaskListener without members of its own and exposes one shared INSTANCE.
 */
package unnamed;

public final class NoOpListener implements TaskListener {
    public static final NoOpListener INSTANCE = new NoOpListener();
}
