/*
 * Banner action that carries the BannerItem it concerns.
 */
package unnamed

data class OnBannerPositiveClicked(val banner: BannerItem) : BannerAction()
