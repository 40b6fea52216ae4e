/*
 * Gives DetailOption one shared INSTANCE, adding no members beyond BannerAction.
 */
package unnamed;

public final class DetailOption extends BannerAction {
   public static final DetailOption INSTANCE = new DetailOption();
}
