package unnamed

/**
 * Reducer of the benefits screen ([BenefitsState], ScreenReducers 2): the built list replaces the
 * items and clears the error; an error is kept to be shown; any other action copies the state.
 */
fun reduceBenefits(state: Any, action: Any): Any {
    val s = state as BenefitsState
    return when (action) {
        is BenefitsItemsLoaded -> s.copy(error = null, adapterItem = action.items, hasVehicles = action.hasVehicles)
        is ErrorAction -> s.copy(error = action.throwable)
        else -> s.copy()
    }
}
