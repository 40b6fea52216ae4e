package unnamed

/** The main notification banner's positive button (details) was clicked. */
object NotificationBannerPositiveClicked : BannerAction() {
    override fun toString(): String = "NotificationBannerPositiveClicked"
}
