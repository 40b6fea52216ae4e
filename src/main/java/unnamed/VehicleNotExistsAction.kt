package unnamed

/**
 * The vehicle being added has a plate that none of the account's vehicles has, so it can be
 * saved: [vehiclePlate], [label] and [sts] as the user entered them.
 */
data class VehicleNotExistsAction(
    val vehiclePlate: String,
    val label: String,
    val sts: String
) : EditVehicleAction()
