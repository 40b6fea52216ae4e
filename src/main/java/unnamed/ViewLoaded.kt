package unnamed

/**
 * The city selection screen has shown the list of its current state.
 */
object ViewLoaded : CityAction()
