package unnamed

/** Edit vehicle: the label field was cleared. */
object EmptyValueMarker : EditVehicleAction()
