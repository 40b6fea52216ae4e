package unnamed

/**
 * The city selection screen's lifecycle actions, as its view controller dispatches them.
 */
object CityActions {

    /** The screen came to the foreground again: the store refreshes what may have changed. */
    object Resumed : CityAction()
}
