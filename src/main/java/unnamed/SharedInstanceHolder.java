/*
 * Stateless singleton StoreSession; INSTANCE is the only instance created here.
 */
package unnamed;

public final class SharedInstanceHolder implements StoreSession {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
