/*
 * A stateless MapLiteAction implementation, reached through its shared INSTANCE field.
 */
package unnamed;

public final class IdentityHolder implements MapLiteAction {
    public static final IdentityHolder INSTANCE = new IdentityHolder();
}
