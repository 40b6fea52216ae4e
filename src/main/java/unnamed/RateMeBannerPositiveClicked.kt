package unnamed

/** The rate-me banner's positive button was clicked. */
object RateMeBannerPositiveClicked : BannerAction() {
    override fun toString(): String = "RateMeBannerPositiveClicked"
}
