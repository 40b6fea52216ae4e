package unnamed

/**
 * Function adapter: the lambda [fn] under the id the caller picked, callable by RxJava as map, filter,
 * consumer or combiner function (see [FunctionAdapterBase]).
 */
class ConsumerAdapter(id: Int, fn: Any?) : FunctionAdapterBase(id, fn) {

    /** Some callers put the lambda first and its id second. */
    constructor(fn: Any?, id: Int) : this(id, fn)
}
