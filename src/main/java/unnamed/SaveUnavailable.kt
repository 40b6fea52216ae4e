package unnamed

/** The entered vehicle can't be saved (the plate is not filled or the vehicle is already there). */
object SaveUnavailable : EditVehicleAction()
