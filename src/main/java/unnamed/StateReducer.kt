package unnamed

/**
 * Every branch builds a new state through copyOf, so the incoming state is never changed in place.
 */
class StateReducer : Reducer() {

    override fun apply(first: Any?, second: Any?): Any? = reduce(first as AboutAppState, second)

    // The last argument marks which fields keep their current value.
    fun reduce(state: AboutAppState, action: Any?): AboutAppState {
        // Data changes pass mask 16 and resets pass null fields with 15; any other action uses 31.
        return when (action) {
            is DataChangeAction -> AboutAppState.copyOf(state, action.businessName,
                                                        action.phone,
                                                        action.cityName, 16)
            is ResetAction      -> AboutAppState.copyOf(state, null, null, null, 15)
            else                -> AboutAppState.copyOf(state, null, null, null, 31)
        }
    }
}
