package unnamed

/**
 * Function adapter: the lambda [fn] under the id the caller picked, callable by RxJava as map, filter,
 * consumer or combiner function (see [FunctionAdapterBase]).
 */
class LambdaFilter(id: Int, fn: Any?) : FunctionAdapterBase(id, fn)
