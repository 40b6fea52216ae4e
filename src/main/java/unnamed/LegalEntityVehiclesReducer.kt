package unnamed

/**
 * The legal entity's vehicles screen's reducer (ScreenReducers 19): every resume starts the list
 * anew for the entity and shows the progress, as does each portion asked for; a search shows the
 * loaded vehicles that match; a source's error is kept for the screen to report and stops the
 * progress.
 */
internal fun reduceLegalEntityVehicles(state: Any, action: Any): Any {
    val s = state as VehicleState
    return when (action) {
        is LegalEntityVehiclesAction.GetVehicles -> VehicleState(isLoading = true, legalEntityId = action.legalEntityId)
        is LegalEntityVehiclesAction.GetPortion -> s.copy(isLoading = true)
        is LegalEntityVehiclesAction.Found -> s.copy(items = action.items)
        is VehiclesErrorState -> s.copy(isLoading = false, errors = s.errors + ErrorState13(action.error))
        else -> s.copy()
    }
}
