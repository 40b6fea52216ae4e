/*
 * Exposes a shared instance of this Action5 subtype in INSTANCE.
 */
package unnamed;

public final class NoOpInstance extends Action5 {
    public static final NoOpInstance INSTANCE = new NoOpInstance();
}
