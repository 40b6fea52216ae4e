package unnamed

/** Pin-code screen: the user left the sign-in (the toolbar's close). */
object OnExitAction : InputPinAction()
