/*
 * Gives PlainOption one shared INSTANCE, adding no members beyond EmailBase.
 */
package unnamed;

public final class PlainOption extends EmailBase {
   public static final PlainOption INSTANCE = new PlainOption();
}
