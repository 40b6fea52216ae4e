package unnamed

/** The renewal screen's action: a tick of the screen's timer. */
object TickState : AccountUiAction()
