package unnamed;

/**
 * A unit of work run later by its owner (a scheduler or a dispatcher).
 */
public interface Task {
    void run();
}
