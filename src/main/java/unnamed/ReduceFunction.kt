package unnamed

/**
 * A function of two untyped values: a store's reducer takes the state and an action and returns
 * the new state.
 */
interface ReduceFunction {
    fun apply(first: Any?, second: Any?): Any?
}
