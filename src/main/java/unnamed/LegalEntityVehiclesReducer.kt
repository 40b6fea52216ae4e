package unnamed

import ru.galnelio.domain.entity.account.Vehicle

/**
 * The legal entity's vehicles screen's reducer (ScreenReducers 19): every resume starts the list
 * anew for the entity and shows the progress, as does each portion asked for; a search shows the
 * loaded vehicles that match (rows, those the account has disabled); a portion that came joins the
 * loaded ones; a source's error is kept for the screen to report and stops the
 * progress.
 */
internal fun reduceLegalEntityVehicles(state: Any, action: Any): Any {
    val s = state as VehicleState
    return when (action) {
        is LegalEntityVehiclesAction.GetVehicles -> VehicleState(isLoading = true, legalEntityId = action.legalEntityId)
        is LegalEntityVehiclesAction.GetPortion -> s.copy(isLoading = true)
        is LegalEntityVehiclesAction.PortionLoaded -> {
            val vehicles = s.vehicles + action.vehicles
            val own = s.ownVrps + action.ownVrps
            val plates = s.plates + action.plates
            s.copy(
                vehicles = vehicles, items = vehicles.map { LegalEntityVehicleItem(it as Vehicle, it.vrp in own, plates[it.vrp] ?: it.vrp.orEmpty()) },
                isLoading = false, isInitial = false, isAllLoaded = action.isAllLoaded,
                legalEntityName = action.legalEntityName.ifEmpty { s.legalEntityName }, ownVrps = own, plates = plates
            )
        }
        is LegalEntityVehiclesAction.Found -> s.copy(items = action.items.map { LegalEntityVehicleItem(it as Vehicle, it.vrp in s.ownVrps, s.plates[it.vrp] ?: it.vrp.orEmpty()) })
        is VehiclesErrorState -> s.copy(isLoading = false, errors = s.errors + ErrorState13(action.error))
        else -> s.copy()
    }
}
