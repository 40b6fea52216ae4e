package unnamed

/** The app-update banner's negative button (later) was clicked. */
object UpdateBannerNegativeClicked : BannerAction() {
    override fun toString(): String = "UpdateBannerNegativeClicked"
}
