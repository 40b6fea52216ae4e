package unnamed

/** Vehicle editing: the router exited and the screen was left. */
object EditVehicleExited
