/*
 * Exposes a shared DefaultComponent through INSTANCE; the class adds no other members to
 * AdapterAction.
 */
package unnamed;

public final class DefaultComponent extends AdapterAction {

  public static final DefaultComponent INSTANCE = new DefaultComponent();
}
