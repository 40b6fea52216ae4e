package unnamed

/** The abonement screen checks that the zone of the chosen abonement exists. */
object CheckZoneZoneExistAction : ActionMarker
