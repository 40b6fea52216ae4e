package unnamed

/** The renewal screen's action: the payment is idle again (no request running). */
object IdleState : AccountUiAction()
