package unnamed

/** The abonement screen's vehicle section is to be built again. */
object VehicleScreenState : ActionMarker
