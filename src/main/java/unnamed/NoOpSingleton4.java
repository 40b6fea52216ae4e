/*
 * Shared INSTANCE of a MapAction subtype adding no members.
 */
package unnamed;

public final class NoOpSingleton4 extends MapAction {
    public static final NoOpSingleton4 INSTANCE = new NoOpSingleton4();
}
