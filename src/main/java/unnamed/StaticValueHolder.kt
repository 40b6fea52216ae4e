/*
 * A ValueHolder2 that always returns the value given at construction.
 */
package unnamed

data class StaticValueHolder<T>(
    override val value: T,
) : ValueHolder2<T>
