package unnamed

/**
 * The push matched no notification that the map shows.
 */
object NoNotification : MapNotificationEvent() {
    override fun toString() = "NoNotification"
}
