package unnamed

/** The main screen's banners, rebuilt from its state: the set replaces the one shown. */
data class UpdateBannersAction(val banners: Set<*>) : BannerAction()
