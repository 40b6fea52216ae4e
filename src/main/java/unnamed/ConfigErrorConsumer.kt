package unnamed

/**
 * Function adapter for the consumer of a config load error: the lambda [fn] under the id the caller
 * picked (given after it), callable by RxJava as consumer (see [FunctionAdapterBase]).
 */
class ConfigErrorConsumer(fn: Any?, id: Int) : FunctionAdapterBase(id, fn)
