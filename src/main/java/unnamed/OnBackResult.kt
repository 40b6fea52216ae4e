package unnamed

/**
 * The edit-vehicle screen's "choose a legal entity's vehicle" link was clicked: the choice opens,
 * and the screen gets the chosen vehicle back as its result.
 */
object OnBackResult : FilterAction()
