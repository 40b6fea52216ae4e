package unnamed

/** The abonement screen asks to check the vehicle that the abonement is for. */
object CheckVehicleCommandAction : ActionMarker
