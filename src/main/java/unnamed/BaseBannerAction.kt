package unnamed

/**
 * The base of what the user did on a banner, as banner listeners name it.
 */
typealias BaseBannerAction = BannerAction
