/*
 * Holds one shared instance of a BaseErrorEvent subclass that has no members of its own.
 */
package unnamed;

public final class SharedDefaultHolder extends BaseErrorEvent {
    public static final SharedDefaultHolder INSTANCE = new SharedDefaultHolder();
}
