/*
 * Gives ToggleOption one shared INSTANCE, adding no members beyond BannerAction.
 */
package unnamed;

public final class ToggleOption extends BannerAction {
   public static final ToggleOption INSTANCE = new ToggleOption();
}
