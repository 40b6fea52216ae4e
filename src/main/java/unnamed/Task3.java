package unnamed;

/**
 * Declares one run callback that takes no arguments and returns nothing.
 */
public interface Task3 {

        void run();
}
