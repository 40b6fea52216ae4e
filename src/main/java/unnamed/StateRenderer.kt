package unnamed

/**
 * A screen that renders states of type [S]: the view controller calls [render] with each state;
 * a screen overrides [render] (and casts the state itself) or [renderState], which gets the state
 * as [S].
 */
interface StateRenderer<S> : ComponentOwner {

    fun renderState(state: S, payload: Any?): Unit = render(state as Any, payload)

    @Suppress("UNCHECKED_CAST")
    override fun render(state: Any, previousState: Any?): Unit = renderState(state as S, previousState)
}
