/*
 * Single shared instance of a BannerAction subclass that adds no members.
 */
package unnamed;

public final class NoOpStub extends BannerAction {
    public static final NoOpStub INSTANCE = new NoOpStub();
}
