/*
 * A stateless BaseAction2 subclass, reached through its shared INSTANCE field.
 */
package unnamed;

public final class NoopChange extends BaseAction2 {
    public static final NoopChange INSTANCE = new NoopChange();
}
