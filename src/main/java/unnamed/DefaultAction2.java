/*
 * Exposes a shared DefaultAction2 through INSTANCE; the class adds no other members to Action.
 */
package unnamed;

public final class DefaultAction2 extends Action {

  public static final DefaultAction2 INSTANCE = new DefaultAction2();

}
