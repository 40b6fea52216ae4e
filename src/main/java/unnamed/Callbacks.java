package unnamed;

/**
 * Three receivers of a string value; DispatchRunnable3's kind picks which one gets it.
 */
public interface Callbacks {
    void first(String value);

    void second(String value);

    void third(String value);
}
