package unnamed

/** The [banner] is to be closed by the user. */
data class CloseBannerAction(val banner: Any?) : BannerAction()
