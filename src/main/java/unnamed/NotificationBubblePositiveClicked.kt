package unnamed

/** The notifications bubble's positive button was clicked. */
object NotificationBubblePositiveClicked : BannerAction() {
    override fun toString(): String = "NotificationBubblePositiveClicked"
}
