package unnamed

/** The rate-me banner's negative button was clicked. */
object RateMeBannerNegativeClicked : BannerAction() {
    override fun toString(): String = "RateMeBannerNegativeClicked"
}
