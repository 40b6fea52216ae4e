package unnamed

/** Sent by the vehicles coordinator ([VehicleActionHandler]) to its child: open the vehicles list. */
object ShowVehiclesAction : Action2
