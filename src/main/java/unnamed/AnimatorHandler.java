package unnamed;

/**
 * Handles the animation of a panel's views ({@link TransitionState#animatorHandler}).
 */
public interface AnimatorHandler {
}
