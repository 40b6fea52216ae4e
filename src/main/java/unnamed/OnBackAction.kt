package unnamed

/** Pin-code screen: the user pressed back, to the phone input. */
object OnBackAction : InputPinAction()
