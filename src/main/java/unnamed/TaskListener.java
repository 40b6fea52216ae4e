package unnamed;

/**
 * Listens to a task; NoOpListener is the one that does nothing.
 */
public interface TaskListener {
}
