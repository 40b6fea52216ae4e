/*
 * Declares no methods, so it relies entirely on Logger's default behavior.
 */
package unnamed;

public final class NoOpLogger implements Logger {

    public static final NoOpLogger INSTANCE = new NoOpLogger();
}
