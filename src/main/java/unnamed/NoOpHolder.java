/*
 * Shares one NoOpHolder through INSTANCE and adds nothing to Action6.
 */
package unnamed;

public final class NoOpHolder extends Action6 {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
