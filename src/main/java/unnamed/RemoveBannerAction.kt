package unnamed

/** The [banner] is to be removed from the main screen's banners. */
data class RemoveBannerAction(val banner: Any?) : BannerAction()
