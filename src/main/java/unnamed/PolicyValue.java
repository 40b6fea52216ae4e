/*
 * Declares a ValueHolder2 whose value can be set and that exposes an EqualityPolicy.
 */
package unnamed;

public abstract interface PolicyValue
        extends ValueHolder2 {
    public abstract EqualityPolicy getPolicy();

    public abstract void setValue(Object value);
}
