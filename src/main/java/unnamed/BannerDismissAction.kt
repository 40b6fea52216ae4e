package unnamed

/** A banner was dismissed: closed or swiped away. */
object BannerDismissAction : BannerAction() {
    override fun toString(): String = "BannerDismissAction"
}
