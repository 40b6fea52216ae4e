package unnamed

/** The abonement screen asks to create the subscription to the chosen abonement. */
object CreateSubscribedAction : ActionMarker
