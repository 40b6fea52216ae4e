package unnamed

/** Asks the vehicles coordinator to have its list reloaded ([VehicleActionHandler] sends the child [VehiclesReloadAction]). */
object VehiclesRefreshAction : Action2
