package unnamed

/**
 * Base of the actions of the main screen's banners: what the user did on a banner, and the
 * actions of the main screen's store that come from banners; main actions, which its view controller dispatches.
 */
abstract class BannerAction : MainAction()
