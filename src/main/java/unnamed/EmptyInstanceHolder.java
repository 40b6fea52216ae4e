/*
 * Holds one shared instance of a BannerAction subclass that adds no members.
 */
package unnamed;

public final class EmptyInstanceHolder extends BannerAction {
    public static final EmptyInstanceHolder INSTANCE = new EmptyInstanceHolder();
}
