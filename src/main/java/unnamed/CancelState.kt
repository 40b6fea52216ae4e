package unnamed

/** The renewal screen's action: the payment was cancelled. */
object CancelState : AccountUiAction()
