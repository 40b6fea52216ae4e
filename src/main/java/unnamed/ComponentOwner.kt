package unnamed

/**
 * A screen (fragment, activity, view) that a view controller binds to its store: the controller
 * calls [render] with each new state of the store while the screen is resumed.
 */
interface ComponentOwner {
    fun render(state: Any, previousState: Any? = null)
}
