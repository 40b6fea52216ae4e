/*
 * Keeps a single BannerAction subclass instance, built at class initialization, in INSTANCE.
 */
package unnamed;

public final class DefaultInstanceHolder2 extends BannerAction {
    public static final DefaultInstanceHolder2 INSTANCE = new DefaultInstanceHolder2();
}
