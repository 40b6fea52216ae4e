package unnamed

/** Sets this state through the navigator. */
data class MainSetStateAction(val state: Any) : MainAction()
