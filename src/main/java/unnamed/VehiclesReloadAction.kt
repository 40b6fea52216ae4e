package unnamed

/** Sent by the vehicles coordinator ([VehicleActionHandler]) to its child: reload the vehicles. */
object VehiclesReloadAction : Action2
