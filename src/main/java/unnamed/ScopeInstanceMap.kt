package unnamed

/**
 * The instances a recompose scope tracked, each with the token of the pass that read it: [size]
 * entries of [keys] and [values] (MultiFunction1 0 compacts them in place).
 */
class ScopeInstanceMap(var keys: Array<Any?>, var values: IntArray, var size: Int)
