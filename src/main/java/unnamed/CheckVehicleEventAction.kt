package unnamed

/** The abonement screen checks the vehicle that the abonement is for (an event of the vehicle). */
object CheckVehicleEventAction : ActionMarker
