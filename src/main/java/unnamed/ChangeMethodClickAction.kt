package unnamed

/** Renewal screen: the payment method row was clicked, the choice of method is to be opened. */
object ChangeMethodClickAction : AccountUiAction()
