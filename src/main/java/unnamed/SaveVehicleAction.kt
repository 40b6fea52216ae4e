package unnamed

/** Save the vehicle with plate [vrp], added or edited as [params] says. */
data class SaveVehicleAction(
    val vrp: String,
    val params: VehicleEditParams
) : EditVehicleAction()
