package unnamed

/**
 * Action carrying the vehicle section of the completed reservation (MultiTaskEmitter 15, on
 * CreateSectionVehicleSideEffect); null while the reservation is not loaded yet.
 */
data class SetSectionVehicle(val item: Item?) : BaseAction4()
