/*
 * Adds no members to BaseClickAction and exposes one shared INSTANCE.
 */
package unnamed;

public final class EmptyRetainedState extends BaseClickAction {
    public static final EmptyRetainedState INSTANCE = new EmptyRetainedState();
}
