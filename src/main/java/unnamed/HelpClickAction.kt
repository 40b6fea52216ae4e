package unnamed

/** Gated parking: the help button was clicked. */
object HelpClickAction : ActionEvent()
