/*
 * Exposes a shared instance of this AdapterItemAction subtype in INSTANCE.
 */
package unnamed;

public final class DefaultSingleton extends AdapterItemAction {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
