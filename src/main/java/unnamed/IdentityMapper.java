/*
 * Exposes a shared INSTANCE; the class adds nothing else to MapAction.
 */
package unnamed;

public final class IdentityMapper extends MapAction {

    public static final IdentityMapper INSTANCE = new IdentityMapper();
}
