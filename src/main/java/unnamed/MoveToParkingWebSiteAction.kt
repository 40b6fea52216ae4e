package unnamed

/** Перейти в веб версию парковок */
data class MoveToParkingWebSiteAction(val url: String) : Action()
