package unnamed

/**
 * The nearest-parkings panel's menu click (ActionHandlerLambda 0), sent on the map coordinator's
 * events: the main screen closes the nearest panel and shows the menu in its place.
 */
object CloseCommand {
    override fun toString(): String = "CloseCommand"
}
