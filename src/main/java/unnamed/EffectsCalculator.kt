package unnamed

/**
 * Turns a change of a screen's state into the list of one-shot view events (the payload that a view
 * controller hands to its view's render together with the new state). A null [oldState] is the
 * first render.
 */
interface EffectsCalculator {
    fun computePayload(oldState: Any?, newState: Any?): ArrayList<Any>
}
