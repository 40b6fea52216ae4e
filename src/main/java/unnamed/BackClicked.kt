package unnamed

/** Gated parking: the user pressed back (the toolbar arrow or the system back). */
object BackClicked : ActionEvent()
