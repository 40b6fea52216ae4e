package unnamed

/**
 * A view that follows its screen's lifecycle (a map or a player): [pauseAllViews],
 * [resumeAllViews] and [destroyAllViews] pass the screen's events on to each one in a layout.
 */
interface PausableView {
    fun onPause()

    fun onResume()

    fun onDestroy()
}
