package unnamed

/**
 * Function adapter of a two-value combiner (combineLatest/zip), the lambda first and its id second
 * (see [FunctionAdapterBase]).
 */
class BiFunctionWrapper(fn: Any?, id: Int) : FunctionAdapterBase(id, fn)
