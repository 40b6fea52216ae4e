/*
 * Exposes a shared, stateless BaseTabsAction instance through INSTANCE.
 */
package unnamed;

public final class EmptyPlaceholder extends BaseTabsAction {

    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
}
