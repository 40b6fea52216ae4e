package unnamed

/**
 * Registers the listeners of the draggable panel's events (state, position, offset, drag): the
 * panels' view controllers add their action sources while shown and remove them when gone.
 */
interface DraggableListenersModificator {
    fun addListener(listener: ViewEventsListener)

    fun removeListener(listener: ViewEventsListener)
}
