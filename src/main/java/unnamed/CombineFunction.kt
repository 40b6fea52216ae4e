package unnamed

/**
 * Function adapter of a combiner (combineLatest/zip), the lambda first and its id second (see
 * [FunctionAdapterBase]).
 */
class CombineFunction(fn: Any?, id: Int) : FunctionAdapterBase(id, fn)
