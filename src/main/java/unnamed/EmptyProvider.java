/*
 * Single shared instance of a BannerAction subtype that declares no members of its own.
 */
package unnamed;

public final class EmptyProvider extends BannerAction {

    public static final EmptyProvider INSTANCE = new EmptyProvider();

}
