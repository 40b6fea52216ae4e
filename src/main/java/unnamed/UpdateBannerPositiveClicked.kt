package unnamed

/** The app-update banner's positive button (update) was clicked. */
object UpdateBannerPositiveClicked : BannerAction() {
    override fun toString(): String = "UpdateBannerPositiveClicked"
}
