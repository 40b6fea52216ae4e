package unnamed

/** The abonement payment screen asks for its data again. */
object AbonementRefreshAction : ActionInput()
