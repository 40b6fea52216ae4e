/*
 * Banner action carrying a set of ad banners, so duplicates collapse.
 */
package unnamed

data class UpdateBanners(val items: Set<AdBanner>) : BannerAction()
