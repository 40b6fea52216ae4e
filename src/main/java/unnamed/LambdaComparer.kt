package unnamed

/**
 * Function adapter for comparisons: the lambda [fn] (given first here) under the id the caller
 * picked, callable by RxJava as a comparer of two values (see [FunctionAdapterBase]).
 */
class LambdaComparer(fn: Any?, id: Int) : FunctionAdapterBase(id, fn)
