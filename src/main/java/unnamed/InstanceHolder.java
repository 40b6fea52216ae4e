/*
 * A single shared INSTANCE of this BannerAction subclass, which adds no members of its own.
 */
package unnamed;

public final class InstanceHolder extends BannerAction {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
