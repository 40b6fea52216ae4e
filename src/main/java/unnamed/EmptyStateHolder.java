/*
 * A single shared Action6 with no state of its own, reached through INSTANCE.
 */
package unnamed;

public final class EmptyStateHolder extends Action6 {
    public final static EmptyStateHolder INSTANCE = new EmptyStateHolder();
}
