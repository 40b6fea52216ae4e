/*
 * Holds a mutable view state that starts as DefaultViewState.
 */
package unnamed

class ViewStateHolder : ViewStateOwner {
    override var state: ViewState = DefaultViewState
}
