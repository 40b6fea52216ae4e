package unnamed

/**
 * Reducer of the vehicles list ([VehiclesState], kept by [VehicleStore]). The view's edit button
 * turns the list's edit mode on ([VehicleEvent.Edit]); saving the order ([VehicleEvent.Save])
 * leaves it and shows the progress until the save ends ([VehicleDone]) or fails
 * ([VehiclesErrorState]); choosing a vehicle ([VehicleEvent.PreviewAddTime]) selects it; taking
 * the selected vehicles out ([VehiclesUpdated]) keeps the others; the city's timezone ([UpdateTimezone]) dates
 * the active reservations' rows.
 */
class VehicleScreenReducer : Reducer() {

    override fun apply(first: Any?, second: Any?): Any? {
        val state = first as VehiclesState
        return when (second) {
            VehicleEvent.Edit -> state.copy(isEditMode = true)
            is VehicleEvent.Save -> state.copy(isEditMode = false, progress = true)
            is VehicleEvent.PreviewAddTime -> state.copy(selectedVehicle = second.vehicle.vehicle)
            VehicleDone, is VehiclesErrorState -> state.copy(progress = false)
            is ModeEvent -> state.copy(fragmentMode = second.mode)
            is UpdateTimezone -> state.copy(timezone = second.timezone)
            is RestrictionTypes -> state.copy(restrictedTypes = second.restrictionTypes)
            is VehiclesScreenData -> state.copy(vehicles = second.vehicles, reservations = second.activeReservations, progress = false)
            is VehiclesUpdated -> state.copy(vehicles = second.vehicles.filter { model ->
                second.remaining.any { it.vehicle.vrp == model.vehicle.vrp }
            })
            else -> state
        }
    }
}
