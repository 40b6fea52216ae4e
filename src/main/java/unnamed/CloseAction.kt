package unnamed

/** A click on a screen's close button: the screen is left. */
object CloseAction {
    /** The filter of the sources that react to this click. */
    @JvmField val CLOSE_STATE: (Any?, Any?) -> Boolean = { _, action -> action === CloseAction }
}
