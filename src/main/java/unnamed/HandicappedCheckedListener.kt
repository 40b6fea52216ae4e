/*
 * Forwards each changed value, null included, to the delegate when one is set, and drops it
 * otherwise.
 */
package unnamed

internal class HandicappedCheckedListener : ToggleHandler {

    var delegate: ToggleHandler? = null

    override fun dispatch(dispatched: Boolean?) {
        delegate?.dispatch(dispatched)
    }

    override fun onChanged(value: Boolean?) {
        dispatch(value)
    }

}
