package unnamed

/** Opens adding a vehicle for a legal entity (its id and name); sent to the vehicles flow. */
data class OpenAddVehicle(
    val legalEntityId: String,
    val legalEntityName: String,
) : Action2
