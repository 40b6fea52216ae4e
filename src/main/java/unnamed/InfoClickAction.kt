package unnamed

/** Gated parking: the info button was clicked. */
object InfoClickAction : ActionEvent()
