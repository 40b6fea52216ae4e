package unnamed

/**
 * Base of the data mappers between an [A] and a [B]. A mapper overrides the direction it gives:
 * [map] turns an [A] into a [B], [transform] turns a [B] into an [A]. The data provider hands its
 * items to [map] whatever the mapper (EntityProviderWrapper.mapItem), so a mapper that gives only
 * [transform] is asked through [map] too; [transform] alone is not supported when not given.
 */
abstract class BaseViewModel<A, B> {

    @Suppress("UNCHECKED_CAST")
    open fun map(value: A): B = transform(value as B) as B

    open fun transform(value: B): A =
        throw UnsupportedOperationException("${javaClass.simpleName} does not map in this direction")
}
