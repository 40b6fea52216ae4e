/*
 * BaseAction2 subclass with no members beyond one shared INSTANCE.
 */
package unnamed;

public final class SingletonEmptyTask extends BaseAction2 {
    public static final SingletonEmptyTask INSTANCE = new SingletonEmptyTask();
}
