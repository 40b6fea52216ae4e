package unnamed

/** Renewal screen: the user confirmed the renewal in its dialog. */
class ConfirmedAction : AccountUiAction()
