package unnamed

/**
 * A mapping function of one untyped value, such as the mapping that [Reducer.propagateFuture]
 * applies to a future's result.
 */
interface ValueMapper {
    fun apply(p1: Any?): Any?
}
