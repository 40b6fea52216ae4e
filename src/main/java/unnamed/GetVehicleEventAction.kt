package unnamed

/** The abonement screen asks for the vehicle's data. */
object GetVehicleEventAction : ActionMarker
