package unnamed

/**
 * Gets what the user did on a shown banner.
 */
interface BannerActionListener {
    fun onBannerAction(action: BannerAction, banner: BannerItem)
}
