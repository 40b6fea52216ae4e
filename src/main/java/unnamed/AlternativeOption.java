/*
 * Gives AlternativeOption one shared INSTANCE, adding no members beyond BaseErrorEvent.
 */
package unnamed;

public final class AlternativeOption extends BaseErrorEvent {
   public static final AlternativeOption INSTANCE = new AlternativeOption();
}
