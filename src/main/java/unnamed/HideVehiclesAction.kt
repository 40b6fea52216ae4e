package unnamed

/** Sent by the vehicles coordinator ([VehicleActionHandler]) to its child: the vehicles flow closes. */
object HideVehiclesAction : Action2
