/*
 * Stateless FilterAction subtype that offers one shared INSTANCE for use.
 */
package unnamed;

public final class EmptyState2 extends FilterAction {
    public static final EmptyState2 INSTANCE = new EmptyState2();
}
