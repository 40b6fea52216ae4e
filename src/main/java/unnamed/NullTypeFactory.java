/*
 * A TypeSupplier that supports no class, so create is not reached through supports, and calling it
 * throws.
 */
package unnamed;

public final class NullTypeFactory implements TypeSupplier {
    @Override
    public final boolean supports(Class cls) {
        return false;
    }

    @Override
    public final TypeResult create(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }
}
