package unnamed

/** A banner's positive button (its main call to action) was clicked. */
object BannerPositiveAction : BannerAction() {
    override fun toString(): String = "BannerPositiveAction"
}
