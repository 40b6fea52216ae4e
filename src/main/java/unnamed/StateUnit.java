/*
 * Action4 subclass with no members beyond one shared INSTANCE.
 */
package unnamed;

public final class StateUnit extends Action4 {
    public static final StateUnit INSTANCE = new StateUnit();
}
