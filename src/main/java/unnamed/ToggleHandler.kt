package unnamed

/**
 * Takes the changes of an on/off control (the legend's handicapped-parkings filter). A change
 * comes in as [onChanged] or [onToggle] and goes on through [dispatch] to [dispatchToggle], where
 * the view controller hands it to its store; an implementation overrides the step it deals with.
 */
interface ToggleHandler {
    fun onChanged(value: Boolean?) = onToggle(value)

    fun onToggle(toggle: Boolean?) = dispatch(toggle)

    fun dispatch(dispatched: Boolean?) = dispatchToggle(dispatched)

    fun dispatchToggle(toggle: Boolean?) {}
}
