package unnamed

/** The notifications bubble was closed. */
object NotificationBubbleNegativeClicked : BannerAction() {
    override fun toString(): String = "NotificationBubbleNegativeClicked"
}
