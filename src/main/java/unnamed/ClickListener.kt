package unnamed

/**
 * Gets the plain clicks of a screen's list items: the "fix parking" screen's view controller sets
 * itself as one in the screen's [ClickListenerHolder] and reloads on each click.
 */
interface ClickListener {
    fun onClick()
}
