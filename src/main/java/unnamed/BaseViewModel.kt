package unnamed

/**
 * Base of the data mappers between an [A] and a [B]. A mapper overrides the direction it gives:
 * [map] turns an [A] into a [B], [transform] turns a [B] into an [A]; the other direction is not
 * supported.
 */
abstract class BaseViewModel<A, B> {

    open fun map(value: A): B =
        throw UnsupportedOperationException("${javaClass.simpleName} does not map in this direction")

    open fun transform(value: B): A =
        throw UnsupportedOperationException("${javaClass.simpleName} does not map in this direction")
}
