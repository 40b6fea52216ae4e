package unnamed

/** The chosen city was handled: the screen takes taps again. */
object CitySelectionHandled : CityAction()
