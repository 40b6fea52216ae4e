package unnamed;

/**
 * The component that ListenerHolder keeps for its screen once the callback has set it; the screen
 * reads its dependencies from the concrete component.
 */
public interface TargetHolder {
}
