package unnamed

/**
 * An RxJava function over [fn], taking the function first (MultiActionLambda2 6: the bubble's combine of two
 * saved flags); [id] only tells the call sites apart.
 */
class BiFunctionAdapter(fn: Any?, id: Int) : FunctionAdapterBase(id, fn)
