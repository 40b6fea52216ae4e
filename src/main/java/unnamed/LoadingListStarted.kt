package unnamed

/** Loading the city list started: the progress shows until the saved cities are loaded. */
object LoadingListStarted : CityAction()
