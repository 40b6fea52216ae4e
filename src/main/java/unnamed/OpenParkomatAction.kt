package unnamed

/** Asks the map screen to open the card of the parkomat [id]. */
data class OpenParkomatAction(val id: Int) : MapAction()
