package unnamed

/** Sent to the vehicles coordinator's child ([VehiclesActionHandler]): open the editor for a new vehicle. */
object AddVehicleAction : Action2
