package unnamed

/**
 * Told about the swipes of a view that has a vertical swipe behavior (such as a banner that is
 * dismissed by a swipe).
 */
interface SwipeListener {

    /** Told once the swiped view has settled away; it is also the swiped item. */
    val listener: OnSwipeListener

    interface OnSwipeListener {
        fun onSwipe(action: BannerAction, source: OnSwipeListener)
    }
}
