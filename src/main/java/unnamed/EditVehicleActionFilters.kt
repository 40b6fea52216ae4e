package unnamed

/** Filters of (state, action) for the edit-vehicle store's effects: each holds for one action. */
object EditVehicleActionFilters {
    /** The vehicle's number, label and registration are to be checked. */
    val checkVehicleFilter: (Any?, Any?) -> Boolean = { _, action -> action is CheckVehicle }

    /** The user left the screen with the back button. */
    val exitScreenFilter: (Any?, Any?) -> Boolean = { _, action -> action is BackPressedAction }

    /** The user pressed save, or the check found the plate among none of the account's vehicles. */
    val saveVehicleFilter: (Any?, Any?) -> Boolean = { _, action -> action is OnSaveVehicleClicked || action is VehicleNotExistsAction }

    /** The vehicle was saved. */
    val savedSuccessfullyFilter: (Any?, Any?) -> Boolean = { _, action -> action is VehicleSavedState }
}
