package unnamed;

/**
 * Handles the transition of a panel's views ({@link TransitionState#transitionHandler}).
 */
public interface TransitionHandler {
}
