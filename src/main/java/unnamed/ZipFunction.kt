package unnamed

/**
 * Function adapter that combines the latest values of several streams with [fn], under the id the
 * caller picked (see [FunctionAdapterBase]).
 */
class ZipFunction(fn: Any?, id: Int) : FunctionAdapterBase(id, fn)
