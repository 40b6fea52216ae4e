package unnamed

/** The abonement screen asks to build the zone section of the chosen abonement. */
object CreateZoneAction : ActionMarker
