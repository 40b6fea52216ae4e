package unnamed

/** A banner's extra (secondary) control was clicked. */
object ExtraBannerAction : BannerAction() {
    override fun toString(): String = "ExtraBannerAction"
}
