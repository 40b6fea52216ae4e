package unnamed;

/**
 * Is told of a panel's state ({@link TransitionState#listener}).
 */
public interface Listener2 {
}
