package unnamed

/** Names of the vehicles list's side effects. */
object SideEffectFilters {
    const val EDIT_VEHICLE = "EditVehicleSideEffect"
    const val NEW_VEHICLE = "NewVehicleSideEffect"
    const val SAVE_VEHICLES = "SaveVehiclesSideEffect"
    const val SELECTED_VEHICLE = "SelectedVehicleSideEffect"
}
