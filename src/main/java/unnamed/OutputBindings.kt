package unnamed

/** Names of the edit-vehicle screen's sources that take in or hand out a vehicle number. */
object OutputBindings {
    const val selectedVehicle = "GetSelectedLegalEntityVehicleActionSource"
    const val savedVrp = "SaveEditedVrpBindActionSource"
}
