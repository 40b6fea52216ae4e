package unnamed

/** The main notification banner was closed. */
object NotificationBannerNegativeClicked : BannerAction() {
    override fun toString(): String = "NotificationBannerNegativeClicked"
}
