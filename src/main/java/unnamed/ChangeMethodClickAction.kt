package unnamed

/** Renewal and parking payment screens: the payment method row was clicked, the choice of method is to be opened. */
object ChangeMethodClickAction : AccountUiAction()
