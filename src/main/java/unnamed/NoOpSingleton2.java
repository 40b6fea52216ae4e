/*
 * Shared INSTANCE of a MainAction subtype adding no members.
 */
package unnamed;

public final class NoOpSingleton2 extends MainAction {
    public static final NoOpSingleton2 INSTANCE = new NoOpSingleton2();
}
