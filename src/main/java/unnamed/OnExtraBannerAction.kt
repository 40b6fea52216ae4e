package unnamed

/** The main screen's action for a click on a banner's extra control. */
object OnExtraBannerAction : MainAction() {
    override fun toString(): String = "OnExtraBannerAction"
}
