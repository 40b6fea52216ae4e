package unnamed

/**
 * The lifecycle events that a view's host passes on to the view, which has no lifecycle of its
 * own beyond attach and detach.
 */
interface LifecycleCallbacks {
    fun onResume()

    fun onPause()

    fun onDestroy()
}
