/*
 * Gives one shared CrashLogger instance, created eagerly when the class loads.
 */
package unnamed;

public final class CrashLogger extends ViewFinder {
    public static final CrashLogger INSTANCE = new CrashLogger();
}
