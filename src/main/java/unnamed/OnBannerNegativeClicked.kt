package unnamed

/**
 * Carries the banner whose negative button (close, later) was clicked, so the handler knows which
 * item was turned down.
 */
data class OnBannerNegativeClicked(val banner: BannerItem) : BannerAction()
