package unnamed;

/**
 * Makes the values of the classes it supports: {@link #supports} tells whether it can, and
 * {@link #create} makes one.
 */
public interface TypeSupplier {
    boolean supports(Class cls);

    TypeResult create(Class cls);
}
