package unnamed;

/**
 * Takes an exception to report, with its message.
 */
public interface ErrorReporter {
    void reportException(String message, Throwable e);
}
