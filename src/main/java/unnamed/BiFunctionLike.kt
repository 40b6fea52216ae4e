package unnamed

/**
 * A function of two untyped values, as the app's function adapters implement it: the same shape as
 * a store's [ReduceFunction].
 */
typealias BiFunctionLike = ReduceFunction
