package unnamed

/**
 * The side menu's click on notifications (the news); the menu's side effect of that item opens it.
 */
object ClickNotificationAction : BaseClickAction() {
    override fun toString(): String = "ClickNotificationAction"
}
