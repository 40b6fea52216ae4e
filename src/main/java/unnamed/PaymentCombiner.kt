package unnamed

/**
 * Function adapter: the lambda [fn] under the id the caller picked (given after it), callable by RxJava as map, filter,
 * consumer or combiner function (see [FunctionAdapterBase]).
 */
class PaymentCombiner(fn: Any?, id: Int) : FunctionAdapterBase(id, fn)
