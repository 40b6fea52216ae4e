package unnamed

/**
 * Base of the states that a screen or a panel shows (the legend's contents, the draggable panel
 * shown at full height...). [DEFAULT] is the state before any other is known.
 */
abstract class ViewState {

    companion object {
        @JvmField
        val DEFAULT: ViewState = DefaultViewState
    }
}
