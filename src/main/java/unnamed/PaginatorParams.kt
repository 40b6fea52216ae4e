package unnamed

/**
 * What a paginator's request carries: a right value holds the caller's params, a left one none.
 */
typealias PaginatorParams = Either<*, *>
