package unnamed

/**
 * The vehicle choice is done (the selected vehicle was saved, or the attempt ended): the vehicles
 * screen's store closes the selection on it.
 */
object VehicleSelectResult : InputPinAction()
