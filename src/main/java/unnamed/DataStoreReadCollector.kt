/*
 * Acts as a flow collector whose behaviour the variant picks; the non-zero variant treats target
 * as the downstream collector and dispatches on the concrete store state, emitting only the data
 * case.
 */
package unnamed

/**
 * Forwards the data of a store state to [target]; read and final failures are rethrown.
 */
class DataStoreReadCollector(
    val target: Any?,
    val variant: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                (value as Number).toFloat()
                target!!
                throw NullPointerException()
            }
            else -> {
                val downstream = target as FlowCollector<Any?>
                // A value that is not a DataStoreState throws ClassCastException here.
                val state = value as DataStoreState
                // An uninitialized state fails through error(), which throws
                // IllegalStateException; any other subtype reaches NoWhenBranchMatchedException.
                when (state) {
                    is ReadFailureState -> throw state.readError
                    is FinalState -> throw state.finalError
                    is DataStoreData -> downstream.emit(state.value)
                    is UninitializedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
