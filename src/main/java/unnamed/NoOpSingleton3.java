/*
 * Shared INSTANCE of a BaseErrorEvent subtype adding no members.
 */
package unnamed;

public final class NoOpSingleton3 extends BaseErrorEvent {
    public static final NoOpSingleton3 INSTANCE = new NoOpSingleton3();
}
