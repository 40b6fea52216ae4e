package unnamed

/**
 * A screen that handles the back press itself: [onBackPressed] is true when the screen has
 * handled it. The activity reaches it through [BackPressControllable] of [BaseFragment].
 */
interface BackPressHandler {
    fun onBackPressed(): Boolean
}
