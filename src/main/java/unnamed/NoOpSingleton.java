/*
 * Shared INSTANCE of a BaseSharedHolder subtype adding no members.
 */
package unnamed;

public final class NoOpSingleton extends BaseSharedHolder {
    public static final NoOpSingleton INSTANCE = new NoOpSingleton();
}
