package unnamed

/**
 * `MapFunction(id, lambda)` as the code writes it: [MapFunction] is an interface, so the call makes the
 * lambda adapter [MapFunctionLambda].
 */
fun MapFunction(id: Int, fn: Any?): MapFunctionLambda = MapFunctionLambda(id, fn)

/** `ResultFunction(id) { ... }` as the code writes it: the lambda adapter [ResultFunctionLambda]. */
fun ResultFunction(id: Int, fn: Any?): ResultFunctionLambda = ResultFunctionLambda(id, fn)
