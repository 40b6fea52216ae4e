/*
 * FilterAction subclass with no members of its own, shared through the single INSTANCE.
 */
package unnamed;

public final class IdentityTransform extends FilterAction {

    public static final IdentityTransform INSTANCE = new IdentityTransform();
}
