package unnamed

/**
 * Function adapter for scan: the accumulator [fn] under the id the caller picked (given after the
 * function here), callable by RxJava as a two-argument function (see [FunctionAdapterBase]).
 */
class ScanFunctionAdapter(fn: Any?, id: Int) : FunctionAdapterBase(id, fn)
