package unnamed

/** The edited plate cannot be saved yet: it is too short for a plate. */
internal object SaveNotAvailable : EditVehicleAction()
