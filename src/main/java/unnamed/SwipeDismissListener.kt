package unnamed

/**
 * The swipe listener of a [SwipeDismissBannerWrapper]'s vertical swipe behavior: once the banner
 * is swiped away, the action (a dismiss) goes to the wrapper as an action on the wrapper itself.
 */
class SwipeDismissListener(private val wrapper: SwipeDismissBannerWrapper) : SwipeListener, SwipeListener.OnSwipeListener {

    override val listener: SwipeListener.OnSwipeListener
        get() = this

    override fun onSwipe(action: BannerAction, source: SwipeListener.OnSwipeListener) {
        wrapper.onBannerAction(action, wrapper)
    }
}
