package unnamed

/** The abonement screen subscribes the vehicle to the chosen abonement. */
object SubscribeAction : ActionMarker
