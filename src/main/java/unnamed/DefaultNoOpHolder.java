/*
 * Exposes a single shared instance of a HolderBase subclass that adds no members.
 */
package unnamed;

public final class DefaultNoOpHolder extends HolderBase {
    public static final DefaultNoOpHolder INSTANCE = new DefaultNoOpHolder();
}
