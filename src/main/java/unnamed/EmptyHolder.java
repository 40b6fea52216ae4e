/*
 * Stateless Action2 implementation shared through one INSTANCE; it declares no members of its own.
 */
package unnamed;

public final class EmptyHolder implements Action2 {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
